package com.fensatia.sdk.internal;

/**
 * A curve point in its ASN.1 form (X9.62 ECPoint): the octet string of the point's encoding.
 */
public final class CallbackInfo extends Asn1Encodable {
    private final byte[] encoding;

    public CallbackInfo(byte[] encoding) {
        this.encoding = encoding.clone();
    }

    @Override
    public final Asn1Object toAsn1Object() {
        return new NamedResource(encoding);
    }
}
