package com.fensatia.sdk.internal;

/**
 * Two keys kept as given; UserCertificateStore reads second as the RSA private key.
 */
public final class AsymmetricKeyPair {
    public AsymmetricKey first;
    public AsymmetricKey second;

    public AsymmetricKeyPair(AsymmetricKey first, AsymmetricKey second) {
        this.first = first;
        this.second = second;
    }
}
