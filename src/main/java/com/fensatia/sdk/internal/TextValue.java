package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A text value (modified UTF-8, at most 65535 bytes), as ObjectSerializer writes and reads it under the id ClassRegistry gives it.
 */
public final class TextValue implements Streamable {
    public String value;

    @Override
    public void writeTo(DataOutputStream out) throws IOException {
        out.writeUTF(value);
    }

    @Override
    public void readFrom(DataInputStream in) throws IOException {
        value = in.readUTF();
    }
}
