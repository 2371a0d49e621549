package com.fensatia.sdk.internal;

/**
 * The receipt a reply carries: its result, and the error code and message (code 0 is success).
 */
public class Receipt {
    public java.lang.String result;
    public int errorCode;
    public java.lang.String errorMessage;
}
