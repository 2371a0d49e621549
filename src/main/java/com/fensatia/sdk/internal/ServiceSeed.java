package com.fensatia.sdk.internal;

/**
 * The seed a "service_seed" message carries, already Base64-decoded.
 */
final class ServiceSeed {
    public byte[] seed;
}
