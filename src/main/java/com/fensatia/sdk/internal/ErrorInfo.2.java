package com.fensatia.sdk.internal;

/**
 * Plain holder with public fields. Any field left unset stays null or false.
 */
public final class ErrorInfo {
    public ProtocolVersion version;
    public java.lang.String code;
    public java.lang.String message;
    public java.lang.String details;
    public boolean fatal;
}
