package com.fensatia.sdk.internal;

/**
 * A certificate in its encoded form; a copy holds its own array.
 */
public final class CertificateData {
    private final byte[] encoded;

    public CertificateData(byte[] encoded) {
        this.encoded = encoded;
    }

    public CertificateData(CertificateData other) {
        this.encoded = other.encoded.clone();
    }

    public byte[] getEncoded() {
        return encoded;
    }
}
