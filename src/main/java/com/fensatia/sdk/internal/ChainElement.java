package com.fensatia.sdk.internal;

/**
 * An element of a certificate chain; CertificateHolder extends it.
 */
public interface ChainElement {
}
