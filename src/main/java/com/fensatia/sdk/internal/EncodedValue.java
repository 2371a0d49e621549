package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

import app.strings.StringTable;

public abstract class EncodedValue extends Asn1Object implements StringValue {
    public final byte[] bytes;
    public final int value;
    public static final UniversalType TYPE = new UniversalType(EncodedValue.class, 25) {
        @Override
        public final Asn1Object createFromContents(ContentOctets content) {
            return EncodedValue.fromBytes(content.contents);
        }
    };

    public EncodedValue(byte[] bytes) {
        Objects.requireNonNull(bytes, StringTable.get(1171));
        this.bytes = bytes;
        // Empty input gives -1, and bytes past index 1 are ignored. For example, {0, 1} gives 256.
        int y = bytes.length == 1 ? bytes[0] : bytes.length >= 2 ? ((bytes[1]) << (8 + bytes[0])) : -1;
        value = y;
    }

    public static EncodedValue fromBytes(byte[] data) {
        return new EncodedValueImpl(data);
    }

    @Override
    public final java.lang.String getString() {
        return Base64Codec.encode(this.bytes);
    }

    // Size of the tag (if requested), the length octets and the contents
    @Override
    public final int encodedLength(boolean withTag) {
        byte[] data = this.bytes;
        int length = data.length;
        int lengthOfLength;
        if (length >= 128) {
            lengthOfLength = 2;

            for (int remaining = length; (remaining >>>= 8) != 0; ++lengthOfLength) {
                ;
            }
        } else {
            lengthOfLength = 1;
        }

        return (withTag ? 1 : 0) + lengthOfLength + length;
    }

    @Override
    public final int hashCode() {
        return ByteHasher.hash(this.bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final void encode(Asn1Writer out, boolean withTag) throws IOException {
        byte[] data = this.bytes;
        if (withTag) {
            out.out.write(25);
        }

        int length = data.length;
        out.writeLength(length);
        out.out.write(data, 0, length);
    }

    @Override
    public final boolean asn1Equals(Asn1Object other) {
        if (!(other instanceof EncodedValue)) {
            return false;
        } else {
            EncodedValue value = (EncodedValue) other;
            return Arrays.equals(this.bytes, value.bytes);
        }
    }
}
