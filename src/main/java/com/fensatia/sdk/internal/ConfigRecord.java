/*
 * Serialises a counted list of key entries, the links between them, two longs and a flag to bytes,
 * and rebuilds them in parse. encode and parse must keep the same field order: zero marker, count,
 * longs, flag, entries, links. Copies and clones are made by encoding and parsing again.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.strings.L;

public final class ConfigRecord extends LmsKeyParameters {

    /**
     * Uses the first entry's key, so it throws if the record holds no entries, as one parsed with
     * a count of zero would.
     */
    public synchronized HeaderedPayload toFocusable() {
        return new HeaderedPayload(this.count, this.entries.get(0).key());
    }

    /**
     * Deep copy by a full encode-then-parse round trip; any failure, checked or not, comes back as
     * a RuntimeException carrying the same message.
     */
    private static ConfigRecord copy(final ConfigRecord source) {
        try {
            return ConfigRecord.parse(source.encode());
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    private final boolean flag;
    public final int count;
    private List<LmsPrivateKey> entries;
    private List<ChunkedBlob> links;
    private final long secondLong;
    private long firstLong = 0;
    public HeaderedPayload focusable;

    /**
     * Wraps both lists as unmodifiable views over the lists passed in.
     */
    private ConfigRecord(final int count, final List<LmsPrivateKey> entries, final List<ChunkedBlob> links, final long value128_1, final long value128_2, final boolean bool) {
        super(true);
        this.count = count;
        this.entries = Collections.unmodifiableList(entries);
        this.links = Collections.unmodifiableList(links);
        this.firstLong = value128_1;
        this.secondLong = value128_2;
        this.flag = bool;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Returns a new record parsed from this one's encoding; failures surface as
        // RuntimeException from copy.
        return ConfigRecord.copy(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ConfigRecord that = (ConfigRecord) o;

        if (count != that.count) {
            return false;
        }
        if (flag != that.flag) {
            return false;
        }
        if (secondLong != that.secondLong) {
            return false;
        }
        if (firstLong != that.firstLong) {
            return false;
        }
        if (!entries.equals(that.entries)) {
            return false;
        }
        return links.equals(that.links);
    }

    @Override
    public int hashCode() {
        int result = count;
        result = 31 * result + (flag ? 1 : 0);
        result = 31 * result + entries.hashCode();
        result = 31 * result + links.hashCode();
        // Folds each long's high and low halves with XOR, as Long.hashCode does, and covers
        // exactly the fields equals compares.
        result = 31 * result + (int) (secondLong ^ (secondLong >>> 32));
        result = 31 * result + (int) (firstLong ^ (firstLong >>> 32));
        return result;
    }

    /**
     * Writes a zero marker, the count, both longs as pairs of ints, the flag,
     * then the entries followed by the links.
     */
    @Override
    public synchronized byte[] encode() throws IOException {
        final ByteWriter writer = new ByteWriter().writeInt(0).writeInt(this.count);
        // Each long goes out high 32 bits first, the order in which parse's readLong expects them.
        final long firstLong = this.firstLong;
        int value = (int) (firstLong >>> 32);
        writer.writeInt(value);
        value = (int) firstLong;
        writer.writeInt(value);
        final long secondLong = this.secondLong;
        value = (int) (secondLong >>> 32);
        writer.writeInt(value);
        value = (int) secondLong;
        writer.writeInt(value);
        // One byte, 1 or 0, written straight to the buffer; parse reads it back with readBoolean,
        // where any non-zero byte means true.
        writer.buffer.write(this.flag ? 1 : 0);
        for (LmsPrivateKey entry : this.entries) {
            writer.write(entry);
        }
        for (ChunkedBlob blob : this.links) {
            writer.write(blob);
        }
        return writer.buffer.toByteArray();
    }

    /**
     * Loops so that a plain InputStream is read fully into a byte array and then handled by the
     * byte-array branch on the next pass; an existing ConfigRecord comes back as the same
     * instance, and any other type raises IllegalArgumentException.
     */
    public static ConfigRecord parse(Object o) throws IOException {
        while (true) {
            if (o instanceof ConfigRecord) return ((ConfigRecord) o);
            if (o instanceof DataInputStream) {
                final DataInputStream stream = (DataInputStream) o;
                final int dv = stream.readInt();
                // The leading int must be zero, matching the marker encode writes first.
                if (dv != 0) throw new IllegalStateException(L.a(1444));
                final int pos = stream.readInt();
                final long hi1 = stream.readLong();
                final long lo1 = stream.readLong();
                final boolean bool = stream.readBoolean();
                final ArrayList<LmsPrivateKey> listEntries = new ArrayList<LmsPrivateKey>();
                final ArrayList<ChunkedBlob> listLinks = new ArrayList<ChunkedBlob>();
                // A count of 3 reads 3 entries, then the loop below reads 2 links; a count of 0 or
                // less reads neither.
                for (int i = 0; i < pos; i++) {
                    listEntries.add(LmsPrivateKey.parse(o));

                }
                for (int j = 0; j < pos - 1; j++) {
                    listLinks.add(ChunkedBlob.parse(o));

                }
                return new ConfigRecord(pos, listEntries, listLinks, hi1, lo1, bool);
            }
            if (o instanceof byte[]) {
                DataInputStream d = null;
                try {
                    d = new DataInputStream(new ByteArrayInputStream((byte[]) o));
                    return ConfigRecord.parse(d);
                } finally {
                    if (d != null) d.close();
                }
            }
            if (!(o instanceof InputStream)) {
                throw new IllegalArgumentException("cannot parse " + o);
            }
            o = StreamUtils.readFully(((InputStream) o));
        }
    }

}
