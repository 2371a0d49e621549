package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class ConnectCallback extends Value implements Sequence {
    public final byte[] data;

    public ConnectCallback(java.lang.String callbackData) {
        this(Base64Codec.decode(callbackData));
    }

    public ConnectCallback(byte[] callbackData) {
        this.data = callbackData;
    }

    public static ConnectCallback of(byte[] data) {
        return new RealValue(data);
    }

    @Override
    public final java.lang.String asString() {
        return Base64Codec.encode(data);
    }

    @Override
    public final int size(boolean hasTag) {
        return Buffer.sizeOf(hasTag, data.length);
    }

    public static final Adapter ADAPTER = new Adapter(ConnectCallback.class, 12) {
        @Override
        public final Value decode(Input input) {
            return ConnectCallback.of(input.bytes);
        }
    };

    @Override
    public final int hashCode() {
        return ByteHasher.hash(data);
    }

    @Override
    public final boolean isUtf8() {
        return false;
    }

    @Override
    public final void write(Buffer buffer, boolean isIntact) throws IOException {
        buffer.write(isIntact, 12, data);
    }

    @Override
    public final boolean equalsValue(Value other) {
        if (!(other instanceof ConnectCallback))
            return false;
        ConnectCallback connectData = (ConnectCallback) other;
        return Arrays.equals(data, connectData.data);
    }

    @Override
    public java.lang.String toString() {
        return this.asString();
    }
}
