/*
 * Primitive ASN.1 value of universal tag 20 whose content is raw bytes; equality and hashing
 * follow the byte contents, and its string form is their Base64 text. TYPE lets a decoder rebuild
 * one from content octets through of.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class Identifier extends Asn1Object implements StringValue {
    public final byte[] bytes;

    public Identifier(byte[] bytes) {
        super();
        // The array is kept without copying, so later changes to it alter this value and its hash.
        this.bytes = bytes;
    }

    public static Identifier of(byte[] data) {
        return new DefaultIdentifier(data);
    }

    @Override
    public final String getString() {
        return Base64Codec.encode(bytes);
    }

    @Override
    public final int encodedLength(boolean gain) {
        return Asn1Writer.lengthOf(gain, bytes.length);
    }

    @Override
    public final boolean asn1Equals(Asn1Object asn1Primitive) {
        if ((asn1Primitive instanceof Identifier)) {
            Identifier that = (Identifier)asn1Primitive;

            // Compares contents rather than identity, so a DefaultIdentifier and another subclass
            // holding the same bytes are equal here.
            return Arrays.equals(this.bytes, that.bytes);
        }

        return false;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int hashCode() {
        return ByteHasher.hash(this.bytes);
    }

    // Writes the content under tag 20.
    @Override
    public final void encode(Asn1Writer out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 20, bytes);
    }

    public static final UniversalType TYPE = new UniversalType(Identifier.class, 20) {
        @Override
        public final Asn1Object createFromContents(
                ContentOctets value) {
            return Identifier.of(value.contents);
        }
    };

    @Override
    public String toString() {
        return getString();
    }
}
