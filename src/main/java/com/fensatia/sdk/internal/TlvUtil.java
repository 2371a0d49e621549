package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Wraps DER content in a tag and its length.
 */
public final class TlvUtil {
    private TlvUtil() {
    }

    public static byte[] wrap(int tag, byte[] content) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DerWriter writer = new DerWriter(out);
        writer.write(tag);
        writer.writeLength(content.length);
        writer.write(content);
        writer.flush();
        return out.toByteArray();
    }
}
