package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * An OCTET STRING (tag 4) written in one definite-length piece, whatever its size.
 */
public final class DerOctetString extends Asn1OctetString {
    public DerOctetString(byte[] octets) {
        super(octets);
    }

    @Override
    public final void encode(Asn1Writer out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 4, octets);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return Asn1Writer.lengthOf(withTag, octets.length);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }
}
