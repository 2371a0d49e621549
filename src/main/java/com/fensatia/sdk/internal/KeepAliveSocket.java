/*
 * Socket that turns on TCP keep-alive when configured. The constructors only delegate to
 * SocketConnection, and the four-argument form adds a trailing byte 0. configure needs an open
 * socket.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.net.UnknownHostException;

public final class KeepAliveSocket extends SocketConnection implements SocketSetup {
    public KeepAliveSocket() {
    }

    public KeepAliveSocket(final java.lang.String str, final int i) throws UnknownHostException, IOException {
        super(str, i);
    }

    public KeepAliveSocket(final java.lang.String str, final int i, final java.lang.String str2, final int i2) throws UnknownHostException, IOException {
        super(str, i, str2, i2, (byte) 0);
    }

    @Override
    public final void configure() throws IllegalArgumentException, IOException {
        // The char comparison is just socket.isClosed(): 'I' differs from ']' only when the socket
        // is closed.
        boolean closed = (socket.isClosed() ? 'I' : ']') != ']';
        java.net.Socket current = socket;

        if (closed) {
            // A closed socket fails with a bare IOException instead of having keep-alive set.
            throw new IOException();
        } else {
            current.setKeepAlive(true);
        }
    }
}
