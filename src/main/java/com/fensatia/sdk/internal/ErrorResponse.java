package com.fensatia.sdk.internal;

/**
 * The status a failed reply carries: its code (150 is "maximum scopes reached") and message.
 */
public class ErrorResponse {
    public int status;
    public java.lang.String message;
}
