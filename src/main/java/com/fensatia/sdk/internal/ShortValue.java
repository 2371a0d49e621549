package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A short value, as ObjectSerializer writes and reads it under the id ClassRegistry gives it.
 */
public final class ShortValue implements Streamable {
    public short value;

    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeShort(value);
    }

    @Override
    public void readFrom(DataInputStream in) throws IOException {
        value = in.readShort();
    }
}
