package com.fensatia.sdk.internal;

public final class PrimitiveHolder extends AsnObject {
    private AsnOctetString value;

    /**
     * Hands back the held octet string itself as the primitive form.
     */
    @Override
    public final AsnPrimitive toPrimitive() {
        return this.value;
    }
}
