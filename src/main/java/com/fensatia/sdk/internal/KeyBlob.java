package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import app.strings.StringTable;

/**
 * Holds a parameter set, a key part of params.bitWidth bytes and a data part of params.mask
 * * params.bitWidth bytes.
 */
final class KeyBlob implements Encodable {

    private final ValueType params;
    private final byte[] keyPart;
    private final byte[] dataPart;

    private KeyBlob(ValueType params, byte[] keyPart, byte[] dataPart) {
        this.params = params;
        this.keyPart = keyPart;
        this.dataPart = dataPart;
    }

    // Accepts a KeyBlob, a DataInputStream, raw bytes or any other InputStream.
    public static KeyBlob parse(java.lang.Object src) throws IOException {
        // Loops until src is a KeyBlob. Byte arrays are wrapped and parsed once; any other
        // InputStream is replaced by the StreamUtils.readFully result and tried again.
        while (!(src instanceof KeyBlob)) {
            if (src instanceof DataInputStream) {
                DataInputStream dis = (DataInputStream) src;
                // The leading int picks the parameter set, and every length read below comes from
                // it.
                ValueType params = ValueType.fromId(dis.readInt());

                byte[] keyPart = new byte[params.bitWidth];
                // readFully fails with EOFException if the stream ends early, so a short blob
                // never yields a partial key.
                dis.readFully(keyPart);

                // With mask 3 and bitWidth 32, the data part is 96 bytes.
                byte[] dataPart = new byte[params.mask * params.bitWidth];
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
                src = StreamUtils.readFully((InputStream) src);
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
        return new PacketBuilder().appendInt(this.params.id)
                .appendBytes(this.keyPart)
                .appendBytes(this.dataPart)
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
