package com.fensatia.sdk.internal;

/**
 * Signs a hash as a compact JWS (header.payload.signature).
 */
public interface SignatureProvider {
    String sign(SignatureAlgorithm algorithm, HashAlgorithm hashAlgorithm, String hash);
}
