package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * A BIT STRING in DER: tag 3, the definite length, the unused-bits octet and the bits, the unused
 * bits of the last octet written as zero.
 */
public final class DerEncodedBitString extends Asn1BitString {
    public DerEncodedBitString(byte[] data, int padBits) {
        super(data, padBits);
    }

    public DerEncodedBitString(byte[] contents, boolean copy) {
        super(contents, copy);
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return Asn1Writer.lengthOf(withTag, this.contents.length);
    }

    @Override
    public final void encode(Asn1Writer out, boolean withTag) throws IOException {
        int padBits = this.contents[0] & 0xff;
        int last = this.contents.length - 1;
        byte lastOctet = this.contents[last];
        byte derOctet = (byte) (lastOctet & (0xff << padBits));
        if (lastOctet == derOctet) {
            out.writeEncoded(withTag, 3, this.contents);
        } else {
            byte[] der = this.contents.clone();
            der[last] = derOctet;
            out.writeEncoded(withTag, 3, der);
        }
    }

    @Override
    public final Asn1Object asDer() {
        return this;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }
}
