/*
 * Holds a byte array that is written and read as an unsigned 16-bit length followed by the bytes,
 * with equality and hashing based on the content.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.strings.StringTable;

public class LengthPrefixedBytes extends DataValue {
    public byte[] data;

    public LengthPrefixedBytes() {
        // The array starts empty, so hasData is false until data is set or read in.
        this.data = new byte[0];
    }

    public LengthPrefixedBytes(byte[] data) {
        this.data = data;
    }

    @Override
    public boolean hasData() {
        byte[] bytes = this.data;
        return bytes != null && bytes.length > 0;
    }

    @Override
    public void writeTo(DataOutputStream dataOutputStream) throws IOException {
        byte[] bytes = this.data;
        // writeShort keeps only the low 16 bits, so the round trip through readFrom holds only for
        // arrays of up to 65535 bytes.
        dataOutputStream.writeShort(bytes.length);
        dataOutputStream.write(bytes);
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        LengthPrefixedBytes lengthPrefixedBytes = (LengthPrefixedBytes) obj;
        // Content is compared, not identity. Because of the getClass check above, a subclass
        // instance never equals a plain LengthPrefixedBytes.
        if (!ByteArrays.areEqual(this.data, lengthPrefixedBytes.data)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        byte[] bytes = this.data;
        int sum = 0;
        for (int index = 0; index < bytes.length; index++) {
            // Each signed byte is shifted left by its index mod 4. For {1, 2} the sum is 1 + 4 = 5
            // and the hash is 586, while an empty array hashes to 581.
            sum += bytes[index] << (index % 4);
        }
        return 581 + sum;
    }

    public final byte[] getData() {
        return this.data;
    }

    @Override
    public void readFrom(DataInputStream dataInputStream) throws IOException {
        // readUnsignedShort gives 0 to 65535, matching writeTo. readFully throws EOFException if
        // the stream ends before that many bytes arrive.
        byte[] bytes = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(bytes);
        this.data = bytes;
    }

    @Override // java.lang.Object
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder(StringTable.get(1474));
        sb.append(HexUtils.toHex(this.data));
        sb.append('}');
        return sb.toString();
    }
}
