/*
 * Wraps a byte array as a primitive ASN.1 value with tag 22, whose text form is the Base64 of the
 * bytes. CODEC rebuilds a value from decoded contents through of. encode writes tag, length and
 * contents, and encodedLength predicts the size of that output, so the two must change together.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

import app.strings.StringTable;

public abstract class BytesValue extends Asn1Object implements StringValue {
    /**
     * The tag here must match the tag encode emits.
     */
    public static final UniversalType CODEC = new UniversalType(BytesValue.class, 22) {
        @Override
        public final Asn1Object createFromContents(ContentOctets holder) {
            return BytesValue.of(holder.contents);
        }
    };

    /**
     * Takes the Base64 text that getString produces and keeps the decoded bytes, so text and bytes
     * round-trip; a null argument fails at once.
     */
    public BytesValue(String encoded) {
        Objects.requireNonNull(encoded, StringTable.get(1773));
        this.bytes = Base64Codec.decode(encoded);
    }

    public BytesValue(byte[] bytes) {
        this.bytes = bytes;
    }

    public final byte[] bytes;

    public static BytesValue of(byte[] bytes) {
        return new BoundedBytesValue(bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final void encode(Asn1Writer output, boolean includeTag) throws IOException {
        byte[] bytes = this.bytes;

        if (includeTag) {
            output.out.write(22);
        }

        output.writeLength(bytes.length);

        output.out.write(bytes, 0, bytes.length);
    }

    /**
     * Counts tag, length octets and contents. For 200 bytes the length needs 2 octets because
     * 200>>>8 is 0, giving 1+2+200=203 with the tag; for 300 bytes the loop adds one, giving 3
     * length octets and 304 in all.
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
        if (!(other instanceof BytesValue)) {
            return false;
        }

        BytesValue that = (BytesValue) other;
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
