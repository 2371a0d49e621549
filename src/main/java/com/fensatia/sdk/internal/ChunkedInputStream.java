/*
 * Turns a stream of '~'-delimited frames into a plain byte stream by reusing
 * ByteArrayInputStream's buf, pos and count to hold the current frame's payload. Each read first
 * checks whether the current payload is used up and, if so, calls fill to load the next frame.
 * fill returns -1 once the source ends, and the read methods turn that into end of stream.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ChunkedInputStream extends ByteArrayInputStream {
    public InputStream source;

    public ChunkedInputStream(InputStream inputStream) {
        super(new byte[0]);
        this.source = inputStream;
    }

    @Override // java.io.ByteArrayInputStream
    public final synchronized int read() {
        // A zero-length frame makes fill return 0 with count still 0, so super.read returns -1 for
        // this call even if later frames follow.
        if (this.pos == this.count && fill() == -1) {
            return -1;
        }
        return super.read();
    }

    @Override // java.io.ByteArrayInputStream
    public final synchronized int read(byte[] buffer, int offset, int length) {
        if (this.pos == this.count && fill() == -1) {
            return -1;
        }
        return super.read(buffer, offset, length);
    }

    @Override // java.io.ByteArrayInputStream
    public final int available() {
        // This can block on the source, because it loads the next frame when the current one is
        // used up.
        return (this.pos != this.count || fill() != -1) ? this.count - this.pos : 0;
    }

    @Override // java.io.ByteArrayInputStream
    public final void close() throws IOException {
        this.source.close();
    }

    // Loads the next frame: a '~' (126) marker, a 12-byte header whose bytes 10 and 11
    // hold the little-endian payload length, the payload, and a closing '~'.
    private int fill() {
        try {
            while (true) {
                int read = this.source.read();
                // Bytes before a '~' are skipped, which also lets reading pick up again after a
                // frame whose trailer was wrong.
                if (read != -1 && read != 126) {
                    continue;
                }
                if (read < 0) {
                    return -1;
                }
                int headerRemaining = 12;
                // The header is read into buf for the moment; pos equals count whenever fill is
                // called, so no unread payload is lost.
                this.buf = new byte[12];
                int headerOffset = 0;
                int headerRead;
                for (; headerRemaining > 0; headerRemaining -= headerRead) {
                    headerRead = this.source.read(this.buf, headerOffset, headerRemaining);
                    if (headerRead < 0) {
                        return -1;
                    }
                    headerOffset += headerRead;
                }
                byte[] header = this.buf;
                // Bytes 10 and 11 give a length from 0 to 65535. For example, 0x05 followed by
                // 0x01 gives 0x0105, which is 261 payload bytes.
                int length = ((header[11] & 255) << 8) | (header[10] & 255);
                // count stays 0 until the trailer checks out, so a rejected frame leaves nothing
                // to read.
                this.count = 0;
                this.pos = 0;
                this.buf = new byte[length];
                int bodyOffset = 0;
                int bodyRemaining = length;
                while (bodyRemaining > 0) {
                    int bodyRead = this.source.read(this.buf, bodyOffset, bodyRemaining);
                    if (bodyRead < 0) {
                        return -1;
                    }
                    bodyOffset += bodyRead;
                    bodyRemaining -= bodyRead;
                }
                int trailer = this.source.read();
                if (trailer < 0) {
                    return -1;
                }
                // Any other trailer byte drops the payload, and the outer loop scans on for the
                // next '~'.
                if (trailer == 126) {
                    this.count = length;
                    return 0;
                }
            }
        } catch (Exception e) {
            // Any exception from the source is passed on unchecked, since the read methods declare none.
            throw new RuntimeException(e);
        }
    }
}
