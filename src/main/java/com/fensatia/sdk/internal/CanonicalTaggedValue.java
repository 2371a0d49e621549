package com.fensatia.sdk.internal;

/**
 * The DER form of an application-class tagged value.
 */
public final class CanonicalTaggedValue extends DelegatingValue {
    public CanonicalTaggedValue(Asn1TaggedObject tagged) {
        super(tagged);
    }
}
