package com.fensatia.sdk.internal;

/**
 * Both fields start null until a caller sets them.
 */
public final class ErrorInfo {
    public String code;
    public String message;
}
