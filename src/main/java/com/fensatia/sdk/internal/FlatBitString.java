package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * A BIT STRING in the plain definite-length form: tag 3, the length, the contents as they are.
 */
public final class FlatBitString extends Asn1BitString {
    public FlatBitString(byte[] contents) {
        super(contents, false);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return Asn1Writer.lengthOf(withTag, this.contents.length);
    }

    @Override
    public final void encode(Asn1Writer out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 3, this.contents);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }
}
