/*
 * Mutable holder for an error's code, message, details and fatal flag.
 */
package com.fensatia.sdk.internal;

public final class ErrorInfo {
    public OtpListener version;
    public String code;
    public String message;
    public String details;
    public boolean fatal;
}
