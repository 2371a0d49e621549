package com.fensatia.sdk.internal;

/**
 * A certificate to store (the gateway's store_certificate message): data is the key alias,
 * signature the Base64 certificate; the result echoes id and alias.
 */
public final class SignedData {
    public String id;
    public String data;
    public String signature;
}
