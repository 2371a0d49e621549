package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A record's value in its stored form (what RecordBufferWriter reads back).
 */
public final class RecordSerializer {

    public static byte[] serialize(Streamable value) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        value.writeTo(out);
        out.flush();
        return bytes.toByteArray();
    }
}
