package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A long value, as ObjectSerializer writes and reads it under the id ClassRegistry gives it.
 */
public final class LongValue implements Streamable {
    public long value;

    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeLong(value);
    }

    @Override
    public void readFrom(DataInputStream in) throws IOException {
        value = in.readLong();
    }
}
