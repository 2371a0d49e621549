package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Arrays;

public abstract class ConnectCallback extends Asn1Object implements StringValue {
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
    public final java.lang.String getString() {
        return Base64Codec.encode(data);
    }

    @Override
    public final int encodedLength(boolean hasTag) {
        return Asn1Writer.lengthOf(hasTag, data.length);
    }

    public static final UniversalType ADAPTER = new UniversalType(ConnectCallback.class, 12) {
        @Override
        public final Asn1Object createFromContents(ContentOctets input) {
            return ConnectCallback.of(input.contents);
        }
    };

    @Override
    public final int hashCode() {
        return ByteHasher.hash(data);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final void encode(Asn1Writer buffer, boolean isIntact) throws IOException {
        buffer.writeEncoded(isIntact, 12, data);
    }

    @Override
    public final boolean asn1Equals(Asn1Object other) {
        if (!(other instanceof ConnectCallback))
            return false;
        ConnectCallback connectData = (ConnectCallback) other;
        return Arrays.equals(data, connectData.data);
    }

    @Override
    public java.lang.String toString() {
        return this.getString();
    }
}
