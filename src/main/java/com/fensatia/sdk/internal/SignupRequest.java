package com.fensatia.sdk.internal;

/**
 * A signup request as MessageHandler.buildSignup sends it: the identifier it is for, its code and
 * its payload.
 */
public final class SignupRequest {
    public java.lang.String identifier;
    public java.lang.String code;
    public java.lang.String payload;
}
