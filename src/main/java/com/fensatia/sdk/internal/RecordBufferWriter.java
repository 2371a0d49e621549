package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads a record's stored form (as RecordSerializer writes it) into the value given.
 */
public final class RecordBufferWriter {

    public static void write(Streamable buffer, byte[] data) throws IOException {
        buffer.readFrom(new DataInputStream(new ByteArrayInputStream(data)));
    }
}
