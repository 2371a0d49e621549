/*
 * Encodes a type identifier and its parameters as a two-element DER sequence, with the identifier
 * first.
 */
package com.fensatia.sdk.internal;

public final class OtpPresenter extends Asn1Encodable implements ObjectIdentifiers {
    private Asn1Object first;
    private ObjectIdentifier second;

    public OtpPresenter(ObjectIdentifier type, Asn1Object parameters) {
        this.second = type;
        this.first = parameters;
    }

    @Override
    public final Asn1Object toAsn1Object() {
        // Capacity 2 fits the two elements, and the order of the add calls fixes their order in
        // the encoding.
        HeightArray builder = new HeightArray(2);
        builder.add(this.second);
        builder.add(this.first);
        return new DerSequence(builder);
    }
}
