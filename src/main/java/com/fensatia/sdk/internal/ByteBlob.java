/*
 * Holds a byte array, compares and hashes by its contents, and writes or reads it as one length
 * byte followed by the bytes.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.strings.StringTable;

public class ByteBlob implements Streamable {
    public byte[] data = new byte[0];

    public ByteBlob() {
    }

    /**
     * Encodes with the platform default charset; toString decodes with the same default.
     */
    public ByteBlob(String str) {
        this.data = str.getBytes();
    }

    public ByteBlob(byte[] bytes) {
        this.data = bytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        } else if (ByteArrays.areEqual(this.data, ((ByteBlob) obj).data)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        byte[] bytes = this.data;
        int sum = 0;
        for (int i = 0; i < bytes.length; i++) {
            // Each byte is sign-extended and shifted by index % 4, so {1, 1} adds 1 + 2 = 3 and
            // hashes to 332, and an empty array hashes to 329.
            sum += bytes[i] << i % 4;
        }
        return 329 + sum;
    }

    @Override
    public final void writeTo(DataOutputStream out) throws IOException {
        byte[] bytes = this.data;
        // The length goes out as one byte, which readFrom reads back unsigned, so the format
        // covers lengths 0 to 255.
        out.writeByte(bytes.length);
        out.write(bytes);
    }

    public final boolean hasData() {
        byte[] bytes = this.data;
        // The field is public and can be set to null, hence the null test.
        return bytes != null && bytes.length > 0;
    }

    @Override
    public final void readFrom(DataInputStream in) throws IOException {
        byte[] bytes = new byte[in.readUnsignedByte()];
        // Blocks until every byte has arrived, or fails with EOFException on a short stream.
        in.readFully(bytes);
        this.data = bytes;
    }

    @Override
    public String toString() {
        // Prefix from string-table entry 861, then the bytes decoded with the default charset,
        // then a closing brace.
        StringBuilder sb = new StringBuilder(StringTable.get(861));
        sb.append(new String(this.data));
        sb.append('}');
        return sb.toString();
    }
}
