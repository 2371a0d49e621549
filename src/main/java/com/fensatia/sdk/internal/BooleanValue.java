package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A boolean value, as ObjectSerializer writes and reads it under the id ClassRegistry gives it.
 */
public final class BooleanValue implements Streamable {
    public boolean value;

    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeBoolean(value);
    }

    @Override
    public void readFrom(DataInputStream in) throws IOException {
        value = in.readBoolean();
    }
}
