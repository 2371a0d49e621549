package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import app.strings.StringTable;

/**
 * An LMS public key: the LMS parameter set id, the LM-OTS parameter set id, the 16-byte key
 * identifier I and the tree's root T1 (the LMS node size in bytes), read and written in that order.
 */
public final class RecordHeader extends LmsKeyParameters {
    private final BlockParams params;
    private final ValueType otsType;
    private final byte[] identifier;
    private final byte[] root;

    public RecordHeader(BlockParams params, ValueType otsType, byte[] identifier, byte[] root) {
        super(false);
        this.params = params;
        this.otsType = otsType;
        this.identifier = ByteArrayUtil.copy(identifier);
        this.root = ByteArrayUtil.copy(root);
    }

    // Accepts an instance, a DataInputStream, raw bytes or any other InputStream.
    public static RecordHeader read(java.lang.Object in) throws IOException {
        while (true) {
            if (in instanceof RecordHeader) {
                return (RecordHeader) in;
            } else if (in instanceof DataInputStream) {
                DataInputStream stream = (DataInputStream) in;
                BlockParams params = BlockParams.fromId(stream.readInt());
                ValueType otsType = ValueType.fromId(stream.readInt());
                byte[] identifier = new byte[16];
                stream.readFully(identifier);
                byte[] root = new byte[params.size];
                stream.readFully(root);
                return new RecordHeader(params, otsType, identifier, root);
            } else if (in instanceof byte[]) {
                InputStream stream = null;
                try {
                    stream = new DataInputStream(new ByteArrayInputStream((byte[]) in));
                    return read(stream);
                } finally {
                    if (stream != null) {
                        stream.close();
                    }
                }
            } else if (in instanceof InputStream) {
                in = StreamUtils.readFully((InputStream) in);
            } else {
                throw new IllegalArgumentException(StringTable.get(214) + java.lang.String.valueOf(in));
            }
        }
    }

    @Override
    public byte[] encode() throws IOException {
        return new ByteWriter().writeInt(params.id).writeInt(otsType.id).writeBytes(identifier)
                .writeBytes(root).buffer.toByteArray();
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RecordHeader that = (RecordHeader) o;
        return params.equals(that.params) && otsType.equals(that.otsType)
                && Arrays.equals(identifier, that.identifier) && Arrays.equals(root, that.root);
    }

    @Override
    public int hashCode() {
        int result = params.hashCode();
        result = 31 * result + otsType.hashCode();
        result = 31 * result + Arrays.hashCode(identifier);
        result = 31 * result + Arrays.hashCode(root);
        return result;
    }
}
