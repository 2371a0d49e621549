package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The reply side of a message channel: bytes appended as they arrive are read in order, and a read
 * waits for them until the stream is closed.
 */
public class ResponseInputStream extends InputStream {
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private byte[] buffer = new byte[0];
    private int position;
    private boolean closed;

    public synchronized void append(byte[] data, int length) {
        pending.write(data, 0, length);
        notifyAll();
    }

    @Override
    public synchronized int read() throws IOException {
        byte[] one = new byte[1];
        return read(one, 0, 1) == -1 ? -1 : one[0] & 0xFF;
    }

    @Override
    public synchronized int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        while (position == buffer.length) {
            if (pending.size() > 0) {
                buffer = pending.toByteArray();
                pending.reset();
                position = 0;
            } else if (closed) {
                return -1;
            } else {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new java.io.InterruptedIOException();
                }
            }
        }
        int count = java.lang.Math.min(len, buffer.length - position);
        java.lang.System.arraycopy(buffer, position, b, off, count);
        position += count;
        return count;
    }

    @Override
    public synchronized int available() {
        return buffer.length - position + pending.size();
    }

    @Override
    public synchronized void close() {
        closed = true;
        notifyAll();
    }
}
