/*
 * Holds a byte array as a DataValue and streams it as a two-byte unsigned length prefix followed
 * by the raw bytes. readFrom replaces the array with what writeTo wrote, and equals and hashCode
 * depend only on the array contents.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.strings.StringTable;

public class ByteData extends DataValue implements ByteContainer {
    public byte[] data = new byte[0];

    public final byte[] getData() {
        return this.data;
    }

    public ByteData(byte[] bArr) {
        this.data = bArr;
    }

    public ByteData() {
    }

    @Override
    public final void writeTo(DataOutputStream dataoutputstream) throws IOException {
        // writeShort keeps only the low 16 bits and readFrom reads the prefix back as unsigned, so
        // round trips hold for arrays of 0 to 65535 bytes.
        byte[] bArr = this.data;
        dataoutputstream.writeShort(bArr.length);
        dataoutputstream.write(bArr);
    }

    @Override
    public final void readFrom(DataInputStream datainputstream) throws IOException {
        byte[] bArr = new byte[datainputstream.readUnsignedShort()];
        datainputstream.readFully(bArr);
        this.data = bArr;
    }

    @Override
    public final boolean hasData() {
        byte[] bArr = this.data;
        if (bArr == null || bArr.length <= 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Adds each signed byte, shifted left by its index mod 4, to 581; for {1, 2} that is 1 + 4
        // = 5, giving 586.
        int i = 581;
        int i2 = 0;
        for (int i3 = 0; i3 < this.data.length; i3++) {
            i2 += this.data[i3] << (i3 % 4);
        }
        return i + i2;
    }

    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder(StringTable.get(346));
        sb.append(HexUtils.toHex(this.data));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance never equals a plain ByteData.
        if (getClass() != obj.getClass()) {
            return false;
        }
        if (ByteArrays.areEqual(this.data, ((ByteData) obj).data)) {
            return true;
        }
        return false;
    }
}
