package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class OctetString extends AbstractPrimitive implements PrimitiveValue {

    /**
     * Reads under tag 26, the same tag encode writes, so a decoded value re-encodes with its
     * original tag.
     */
    public static final TypeReader TYPE = new TypeReader(OctetString.class, 26) {
        @Override
        public final AbstractPrimitive read(DecodeInput input) {
            return OctetString.create(input.content);
        }
    };

    public static OctetString create(byte[] bytes) {
        return new OctetStringImpl(bytes);
    }

    /**
     * Stored without a copy; changing the array later changes equality, hash and text.
     */
    public final byte[] bytes;

    public OctetString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return Encoder.lengthOf(withTag, bytes.length);
    }

    @Override
    public final void encode(Encoder encoder, boolean withTag) throws IOException {
        encoder.writeTagged(withTag, 26, bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    /**
     * Compares content only, so OctetStrings with equal bytes are equal whatever their concrete
     * subclass.
     */
    @Override
    public final boolean valueEquals(AbstractPrimitive that) {
        if (!(that instanceof OctetString)) {
            return false;
        }

        OctetString other = (OctetString)that;
        return Arrays.equals(bytes, other.bytes);
    }

    @Override
    public final int hashCode() {
        return ByteHash.hash(bytes);
    }

    @Override
    public java.lang.String toString() {
        return asText();
    }

    @Override
    public final java.lang.String asText() {
        return ByteText.encode(bytes);
    }
}
