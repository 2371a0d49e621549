package com.fensatia.sdk.internal;

/**
 * A payload to sign with the keys of the given aliases (the gateway's check_certificate
 * message); the result holds one Base64 signature per alias that has a certified key.
 */
public final class SignRequest {
    public String id;
    public String payload;
    public String[] aliases;
    public String[] signatures;
}
