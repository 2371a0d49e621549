/*
 * Combines CertificateSource and ChainElement into one type and adds no members of its own.
 */
package com.fensatia.sdk.internal;

public interface CertificateHolder extends CertificateSource, ChainElement {
}
