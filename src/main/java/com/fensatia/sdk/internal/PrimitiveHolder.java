package com.fensatia.sdk.internal;

public final class PrimitiveHolder extends Asn1Encodable {
    private Asn1OctetString value;

    /**
     * Hands back the held octet string itself as the primitive form.
     */
    @Override
    public final Asn1Object toAsn1Object() {
        return this.value;
    }
}
