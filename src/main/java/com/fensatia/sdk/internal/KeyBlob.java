package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import app.strings.StringTable;

/**
 * Holds a parameter set, a key part of params.keyLength bytes and a data part of params.partCount
 * * params.keyLength bytes.
 */
final class KeyBlob implements Encodable {

    private final ParameterSet params;
    private final byte[] keyPart;
    private final byte[] dataPart;

    private KeyBlob(ParameterSet params, byte[] keyPart, byte[] dataPart) {
        this.params = params;
        this.keyPart = keyPart;
        this.dataPart = dataPart;
    }

    // Accepts a KeyBlob, a DataInputStream, raw bytes or any other InputStream.
    public static KeyBlob parse(java.lang.Object src) throws IOException {
        // Loops until src is a KeyBlob. Byte arrays are wrapped and parsed once; any other
        // InputStream is replaced by the StreamReader.read result and tried again.
        while (!(src instanceof KeyBlob)) {
            if (src instanceof DataInputStream) {
                DataInputStream dis = (DataInputStream) src;
                // The leading int picks the parameter set, and every length read below comes from
                // it.
                ParameterSet params = ParameterSet.lookup(dis.readInt());

                byte[] keyPart = new byte[params.keyLength];
                // readFully fails with EOFException if the stream ends early, so a short blob
                // never yields a partial key.
                dis.readFully(keyPart);

                // With partCount 3 and keyLength 32, the data part is 96 bytes.
                byte[] dataPart = new byte[params.partCount * params.keyLength];
                dis.readFully(dataPart);

                return new KeyBlob(params, keyPart, dataPart);
            } else if (src instanceof byte[]) {
                DataInputStream dis = null;
                try {
                    dis = new DataInputStream(new ByteArrayInputStream((byte[]) src));
                    return parse(dis);
                } finally {
                    if (dis != null) {
                        dis.close();
                    }
                }
            } else if (src instanceof InputStream) {
                src = StreamReader.read((InputStream) src);
            } else {
                throw new IllegalArgumentException(StringTable.lookup(0x2f3) + src);
            }
        }
        return (KeyBlob) src;
    }

    @Override
    public final boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        } else if (o == null || KeyBlob.class != o.getClass()) {
            return false;
        }

        KeyBlob keyBlob = (KeyBlob) o;

        // Two blobs with null params count as equal here.
        if (params != null ? !params.equals(keyBlob.params) : keyBlob.params != null) {
            return false;
        }

        if (!Arrays.equals(keyPart, keyBlob.keyPart)) {
            return false;
        }
        return Arrays.equals(dataPart, keyBlob.dataPart);
    }

    @Override
    public final byte[] encode() throws IOException {
        return new BlobWriter().setId(this.params.oid)
                .write(this.keyPart)
                .write(this.dataPart)
                .out.toByteArray();
    }

    @Override
    public final int hashCode() {
        int result = params != null ? params.hashCode() : 0;
        result = 31 * result + Arrays.hashCode(keyPart);
        result = 31 * result + Arrays.hashCode(dataPart);
        return result;
    }
}
