package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

/**
 * Holds raw bytes. The text form is their Base642 encoding, so the String constructor and
 * asString() round-trip through the same codec.
 */
public abstract class Logger extends ValueBase implements ValueInterface {
    public static final ValueParser PARSER;

    static {
        java.lang.Class<?> cls = Logger.class;
        // This 19 must match the 19 passed to writeBytes in writeTo, or written values would not
        // parse back here.
        PARSER = new ValueParser(cls, 19) {
            @Override
            public final ValueBase parse(RawValue rawValue) {
                return Logger.wrap(rawValue.bytes);
            }
        };
    }

    public final byte[] bytes;

    public Logger(java.lang.String text) {
        this.bytes = Base642.decode(text);
    }

    public Logger(byte[] bytes) {
        // The array is kept as given, not copied, so later changes by the caller alter equality,
        // hashing and output.
        this.bytes = bytes;
    }

    public static Logger wrap(byte[] bytes) {
        return new BytesValue(bytes);
    }

    @Override
    public final java.lang.String asString() {
        return Base642.encode(this.bytes);
    }

    @Override
    public final int getSerializedSize(boolean z) {
        return CodedWriter.computeSize(z, this.bytes.length);
    }

    @Override
    public final int hashCode() {
        return ByteArrayUtil.hashBytes(this.bytes);
    }

    @Override
    public final boolean isLazy() {
        return false;
    }

    @Override
    public final boolean isEqualTo(ValueBase valueBase) {
        // Equality compares byte content across any Logger subclass, which matches hashBytes in
        // hashCode().
        if (!(valueBase instanceof Logger)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((Logger) valueBase).bytes);
    }

    @Override
    public final void writeTo(CodedWriter codedWriter, boolean z) throws IOException {
        codedWriter.writeBytes(z, 19, this.bytes);
    }

    @Override
    public java.lang.String toString() {
        return asString();
    }
}
