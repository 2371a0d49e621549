package com.fensatia.sdk.internal;

/**
 * Base of the ASN.1 values: each gives its Asn1Object form.
 */
public abstract class Asn1Encodable implements Asn1Convertible {
}
