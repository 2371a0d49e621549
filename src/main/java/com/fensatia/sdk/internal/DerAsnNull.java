package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * The DER NULL: tag 5 and no contents octets.
 */
public final class DerAsnNull extends AsnNull {
    public static final DerAsnNull INSTANCE = new DerAsnNull();

    private DerAsnNull() {
    }

    @Override
    public final void encode(Asn1Writer out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 5, new byte[0]);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return Asn1Writer.lengthOf(withTag, 0);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }
}
