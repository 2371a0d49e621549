package com.fensatia.sdk.internal;

/**
 * A nested sequence carried as one field of a message (SignupCallback's payload).
 */
public final class NestedValue extends Asn1Encodable {
    public final Asn1Sequence sequence;

    public NestedValue(Asn1Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public Asn1Object toAsn1Object() {
        return sequence;
    }
}
