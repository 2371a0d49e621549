package com.fensatia.sdk.internal;

/**
 * Base of the ASN.1 values: each gives its Asn1Object form, and can be an element of a
 * collection (HeightArray).
 */
public abstract class Asn1Encodable implements Asn1Convertible, Element {
    /** The Asn1Object form, under the name most callers give it. */
    public Asn1Object toPrimitive() {
        return toAsn1Object();
    }
}
