/*
 * Holds a length together with a record header and converts it to and from bytes: encode writes
 * the int length and then the header's encoding, and read accepts several input forms and reduces
 * each to a DataInputStream that reads the same layout back.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.strings.StringTable;

public final class HeaderedPayload extends LmsKeyParameters {

    public final int length;

    public final RecordHeader header;

    public HeaderedPayload(int length, RecordHeader header) {
        super(false);
        this.length = length;
        this.header = header;
    }

    @Override
    public byte[] encode()
            throws IOException {
        return new ByteWriter().writeInt(length).writeBytes(header.encode()).buffer.toByteArray();
    }

    // Accepts an instance, a DataInputStream, raw bytes or any other InputStream.
    public static HeaderedPayload read(Object in)
            throws IOException {
        while (true) {
            if (in instanceof HeaderedPayload) {
                return (HeaderedPayload) in;
            } else if (in instanceof DataInputStream) {
                final int length = ((DataInputStream) in).readInt();
                final RecordHeader header = RecordHeader.read(in);
                return new HeaderedPayload(length, header);
            } else if (in instanceof byte[]) {
                InputStream daos = null;
                try {
                    daos = new DataInputStream(new ByteArrayInputStream((byte[]) in));
                    // Recurses with the wrapped stream; the finally block closes it whether
                    // parsing succeeds or throws.
                    return read(daos);
                } finally {
                    if (daos != null) {
                        daos.close();
                    }
                }
            } else if (in instanceof InputStream) {
                in = StreamUtils.readFully((InputStream) in);
            } else {
                // Null and unsupported types end here; the message appends the value's string
                // form, which is "null" for null.
                throw new IllegalArgumentException(StringTable.get(214) + String.valueOf(in));
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        HeaderedPayload that = (HeaderedPayload) o;
        if (length != that.length) {
            return false;
        }
        return header.equals(that.header);
    }

    @Override
    public int hashCode() {
        int result = length;
        // Example: length 2 and a header hash of 5 give 31*2+5 = 67; equal payloads hash alike
        // because equals compares the same two fields.
        result = 31 * result + header.hashCode();
        return result;
    }

}
