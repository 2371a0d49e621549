package com.fensatia.sdk.internal;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * ProtocolWriter's field writer. A command is the layout TypedInputStream.readVector reads (the
 * ServiceChannel wire): an untagged two-byte command code, an untagged two-byte field count (the
 * "type": how many fields follow), then each field with its type tag, written by TypedDataWriter.
 * writeByte, writeShort and writeUTF write untagged bytes (as the string table of a deferrable
 * auth, which carries its own array tags).
 */
public final class TlvWriter extends DataOutputStream {
    private final TypedDataWriter fields;

    public TlvWriter(OutputStream os) {
        this(new TypedDataWriter(os));
    }

    private TlvWriter(TypedDataWriter fields) {
        super(fields);
        this.fields = fields;
    }

    public void writeCommand(int command) throws IOException {
        fields.writeRawShort(command);
    }

    /** The number of fields that follow. */
    public void writeType(int fieldCount) throws IOException {
        fields.writeRawShort(fieldCount);
    }

    public void writeId(int id) throws IOException {
        fields.writeIntTag(id);
    }

    public void writeFlags(int flags) throws IOException {
        fields.writeIntTag(flags);
    }

    /** Seconds since the epoch. */
    public void writeTime(int seconds) throws IOException {
        fields.writeIntTag(seconds);
    }

    public void writeText(java.lang.String text) throws IOException {
        fields.writeStringTag(text);
    }

    public void writeData(byte[] data) throws IOException {
        fields.writeByteArrayTagged(data);
    }
}
