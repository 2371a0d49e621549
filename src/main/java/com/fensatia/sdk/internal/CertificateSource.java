package com.fensatia.sdk.internal;

/**
 * A source of a certificate; CertificateHolder extends it.
 */
public interface CertificateSource {
}
