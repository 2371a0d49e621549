/*
 * Holds an ASN.1 primitive value that wraps a byte array under universal tag 26. TYPE rebuilds one
 * from decoded content octets, and encode writes the bytes under the same tag. Equality, hashing
 * and the string form all rest on the raw bytes.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class OctetString extends Asn1Object implements StringValue {

    public static final UniversalType TYPE = new UniversalType(OctetString.class, 26) {
        @Override
        public final Asn1Object createFromContents(ContentOctets input) {
            return OctetString.create(input.contents);
        }
    };

    public static OctetString create(byte[] bytes) {
        return new OctetStringImpl(bytes);
    }

    public final byte[] bytes;

    public OctetString(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return Asn1Writer.lengthOf(withTag, bytes.length);
    }

    @Override
    public final void encode(Asn1Writer encoder, boolean withTag) throws IOException {
        encoder.writeEncoded(withTag, 26, bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean asn1Equals(Asn1Object that) {
        if (!(that instanceof OctetString)) {
            return false;
        }

        OctetString other = (OctetString)that;
        // Any OctetString subclass with equal bytes counts as equal, whatever its concrete class.
        return Arrays.equals(bytes, other.bytes);
    }

    @Override
    public final int hashCode() {
        return ByteHasher.hash(bytes);
    }

    @Override
    public java.lang.String toString() {
        return getString();
    }

    @Override
    public final java.lang.String getString() {
        // The string form is the Base64 text of the bytes, not a character decoding of them.
        return Base64Codec.encode(bytes);
    }
}
