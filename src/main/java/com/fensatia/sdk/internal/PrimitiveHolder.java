/*
 * Wraps an ASN.1 octet string as an Asn1Encodable, and toAsn1Object returns the same stored
 * object.
 */
package com.fensatia.sdk.internal;

public final class PrimitiveHolder extends Asn1Encodable implements Primitive {
    private Asn1OctetString value;

    public PrimitiveHolder(Asn1OctetString value) {
        this.value = value;
    }

    @Override
    public final Asn1Object toAsn1Object() {
        return this.value;
    }
}
