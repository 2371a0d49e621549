package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An int value, as ObjectSerializer writes and reads it under the id ClassRegistry gives it.
 */
public final class IntegerValue implements Streamable {
    public int value;

    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeInt(value);
    }

    @Override
    public void readFrom(DataInputStream in) throws IOException {
        value = in.readInt();
    }
}
