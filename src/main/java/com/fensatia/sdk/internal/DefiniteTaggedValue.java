package com.fensatia.sdk.internal;

/**
 * The plain definite-length form of an application-class tagged value.
 */
public final class DefiniteTaggedValue extends DelegatingValue {
    public DefiniteTaggedValue(Asn1TaggedObject tagged) {
        super(tagged);
    }
}
