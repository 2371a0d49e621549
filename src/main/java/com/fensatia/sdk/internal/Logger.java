package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

/**
 * Holds raw bytes. The text form is their Base64Codec encoding, so the String constructor and
 * asString() round-trip through the same codec.
 */
public abstract class Logger extends Asn1Object implements StringValue {
    public static final UniversalType PARSER;

    static {
        java.lang.Class<?> cls = Logger.class;
        // This 19 must match the 19 passed to writeEncoded in encode, or written values would not
        // parse back here.
        PARSER = new UniversalType(cls, 19) {
            @Override
            public final Asn1Object createFromContents(ContentOctets rawValue) {
                return Logger.wrap(rawValue.contents);
            }
        };
    }

    public final byte[] bytes;

    public Logger(java.lang.String text) {
        this.bytes = Base64Codec.decode(text);
    }

    public Logger(byte[] bytes) {
        // The array is kept as given, not copied, so later changes by the caller alter equality,
        // hashing and output.
        this.bytes = bytes;
    }

    public static Logger wrap(byte[] bytes) {
        return new FallbackSuccess(bytes);
    }

    @Override
    public final java.lang.String getString() {
        return Base64Codec.encode(this.bytes);
    }

    @Override
    public final int encodedLength(boolean z) {
        return Asn1Writer.lengthOf(z, this.bytes.length);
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
    public final boolean asn1Equals(Asn1Object valueBase) {
        // Equality compares byte content across any Logger subclass, which matches ByteHasher.hash in
        // hashCode().
        if (!(valueBase instanceof Logger)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((Logger) valueBase).bytes);
    }

    @Override
    public final void encode(Asn1Writer codedWriter, boolean z) throws IOException {
        codedWriter.writeEncoded(z, 19, this.bytes);
    }

    @Override
    public java.lang.String toString() {
        return getString();
    }
}
