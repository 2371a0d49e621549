package com.fensatia.sdk.internal;

/**
 * Anything with an ASN.1 form; Asn1Object compares by that form.
 */
public interface Asn1Convertible {
    Asn1Object toAsn1Object();
}
