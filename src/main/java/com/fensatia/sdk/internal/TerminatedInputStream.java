/*
 * Reads a wrapped stream while holding the next two bytes in head and tail. It reports end of data
 * once both are 0 while the terminator check is on, and those two zero bytes are never returned.
 * Reaching that end calls propagateEnd, so a wrapped TerminatedInputStream turns its own check
 * back on. Running out of underlying data before the terminator throws EOFException.
 */
package com.fensatia.sdk.internal;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

final class TerminatedInputStream extends WrapperInputStream {
    private boolean finished = false;
    private boolean terminatorEnabled = true;
    private int head;
    private int tail;

    public TerminatedInputStream(InputStream wrapped, int prefetch) throws IOException {
        super(wrapped, prefetch);

        head = wrapped.read();
        tail = wrapped.read();

        if (tail < 0) {
            throw new EOFException();
        }

        this.checkEnd();
    }

    private boolean checkEnd() {
        if ((!finished) && terminatorEnabled && (head == 0) && (tail == 0)) {
            finished = true;
            propagateEnd();
        }

        return finished;
    }

    public final void setTerminatorEnabled(boolean enabled) {
        terminatorEnabled = enabled;
        this.checkEnd();
    }

    @Override
    public final int read() throws IOException {
        if (checkEnd()) {
            return -1;
        } else {
            int newInt = wrapped.read();

            if (newInt < 0) {
                throw new EOFException();
            } else {
                int result = head;

                head = tail;
                tail = newInt;

                return result;
            }
        }
    }

    @Override
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        if (terminatorEnabled || (length < 3)) {
            return super.read(bytes, offset, length);
        } else if (finished) {
            return -1;
        } else {
            // With the check off, up to length - 2 bytes land after the two held bytes. For length
            // 10 with 8 bytes read, the call returns 10 and then refills head and tail from the
            // wrapped stream.
            int count = wrapped.read(bytes, offset + 2, length - 2);

            if (count < 0) {
                throw new EOFException();
            } else {
                bytes[offset] = (byte)head;
                bytes[offset + 1] = (byte)tail;

                head = wrapped.read();
                tail = wrapped.read();

                if (tail < 0) {
                    throw new EOFException();
                }

                return count + 2;
            }
        }
    }
}
