/*
 * Encodes the same way as BytesValue but with tag 18: a primitive value over a byte array, rebuilt
 * from decoded contents by CODEC through of, written as tag, length and contents, and shown as
 * Base64.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class BytesValueAlt extends Asn1Object implements StringValue {
    /**
     * The tag here must match the tag encode emits.
     */
    public static final UniversalType CODEC = new UniversalType(BytesValueAlt.class, 18) {
        @Override
        public final Asn1Object createFromContents(ContentOctets holder) {
            return BytesValueAlt.of(holder.contents);
        }
    };

    /**
     * Keeps the caller's array itself, not a copy, so later changes to it show in encode, hashCode
     * and getString; it must not be null, since encode and encodedLength read its length.
     */
    public BytesValueAlt(byte[] bytes) {
        this.bytes = bytes;
    }

    public final byte[] bytes;

    public static BytesValueAlt of(byte[] bytes) {
        return new PushMessageServiceCallback(bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final void encode(Asn1Writer output, boolean includeTag) throws IOException {
        byte[] bytes = this.bytes;

        if (includeTag) {
            output.out.write(18);
        }

        output.writeLength(bytes.length);

        output.out.write(bytes, 0, bytes.length);
    }

    /**
     * Below 128 bytes the length fits one octet, so 127 bytes give 1+1+127=129 with the tag. From
     * 128 up it is one prefix octet plus one per significant byte, so 65536 bytes give 4 length
     * octets.
     */
    @Override
    public final int encodedLength(boolean includeTag) {
        int result = bytes.length;
        if (result >= 128) {
            // Long form: one prefix byte plus one byte per significant length byte
            int intermediate = result;
            result = 2;

            while ((intermediate >>>= 8) != 0) {
                result++;
            }
        } else {
            result = 1;
        }

        return (includeTag ? 1 : 0) + result + bytes.length;
    }

    @Override
    public final String getString() {
        return Base64Codec.encode(bytes);
    }

    @Override
    public final boolean asn1Equals(Asn1Object other) {
        if (!(other instanceof BytesValueAlt)) {
            return false;
        }

        BytesValueAlt that = (BytesValueAlt) other;
        return Arrays.equals(bytes, that.bytes);
    }

    @Override
    public final int hashCode() {
        return ByteHasher.hash(bytes);
    }

    @Override
    public String toString() {
        return getString();
    }
}
