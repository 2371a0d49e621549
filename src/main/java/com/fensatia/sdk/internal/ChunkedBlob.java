/*
 * Holds an index, a key, a block layout and that layout's fixed-size chunks. It can be read from a
 * stream, a byte array or an already parsed value, and encode writes the fields back in the same
 * order. parse turns every input into a DataInputStream and reads an int index, then the key, then
 * an int layout id, then count chunks of size bytes each.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import app.strings.StringTable;

final class ChunkedBlob implements Encodable {

    private final int index;
    private final KeyBlob key;
    private final BlockParams params;
    private final byte[][] chunks;

    private ChunkedBlob(int index, KeyBlob key, BlockParams params, byte[][] chunks) {
        this.index = index;
        this.key = key;
        this.params = params;
        this.chunks = chunks;
    }

    public static ChunkedBlob parse(java.lang.Object input) throws IOException {
        if (input instanceof ChunkedBlob) {
            return (ChunkedBlob) input;
        } else if (input instanceof DataInputStream) {
            DataInputStream stream = (DataInputStream) input;
            int index = stream.readInt();
            // KeyBlob.parse reads from the same stream, so it must stop exactly where the params
            // id begins.
            KeyBlob key = KeyBlob.parse(input);
            // An id that fromId does not know yields null, and the next line then throws a
            // NullPointerException.
            BlockParams params = BlockParams.fromId(stream.readInt());

            // With ID_6, for example, ten 32-byte chunks follow, 320 bytes in all.
            byte[][] chunks = new byte[params.count][];
            for (int j = 0; j < chunks.length; j++) {
                chunks[j] = new byte[params.size];
                // readFully throws EOFException if the stream ends before a chunk is full.
                stream.readFully(chunks[j]);
            }
            return new ChunkedBlob(index, key, params, chunks);
        } else if (input instanceof byte[]) {
            InputStream inputStream = null;
            try {
                inputStream = new DataInputStream(new ByteArrayInputStream((byte[]) input));
                return parse(inputStream);
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } else if (input instanceof InputStream) {
            // Reads the whole stream into a byte array first, then parses that through the byte[]
            // branch.
            return parse(StreamUtils.readFully((InputStream) input));
        } else {
            throw new IllegalArgumentException(StringTable.get(75) + java.lang.String.valueOf(input));
        }
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        ChunkedBlob that = (ChunkedBlob) o;
        if (index != that.index) return false;

        if (key != null ? !key.equals(that.key) : that.key != null) return false;

        if (params != null ? !params.equals(that.params) : that.params != null) return false;

        // deepEquals compares the contents of each chunk, while plain equals on the outer array
        // would compare only references.
        return Arrays.deepEquals(chunks, that.chunks);
    }

    @Override
    public byte[] encode() throws IOException {
        // Writes the fields in the order parse reads them: index, key bytes, layout id, then
        // chunks.
        return new PacketBuilder().appendInt(index).appendBytes(key.encode()).appendInt(params.id)
                .appendChunks(chunks).out.toByteArray();
    }

    @Override
    public int hashCode() {
        int result = index;
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (params != null ? params.hashCode() : 0);
        result = 31 * result + Arrays.deepHashCode(chunks);
        return result;
    }
}
