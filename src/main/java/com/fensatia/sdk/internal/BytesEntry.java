package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Plain bytes in the secure store: a value, or a key's encoding.
 */
public class BytesEntry extends StoredValue {
    private byte[] bytes;

    public BytesEntry(byte[] bytes) {
        this.bytes = bytes;
    }

    public BytesEntry() {
    }

    public final byte[] getBytes() {
        return bytes;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        bytes = SecureStore.readBytes(in);
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        SecureStore.writeBytes(out, bytes);
    }

    @Override
    public boolean isValid() {
        return bytes != null;
    }
}
