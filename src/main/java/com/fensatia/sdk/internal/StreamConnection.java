package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A connection with an input and an output stream, as NameValue.parse opens it for socket://,
 * stream:// and http(s):// addresses.
 */
public interface StreamConnection {

    /**
     * Sockets connect when they are built and channels when their first bytes are flushed, so by
     * default there is nothing left to do here.
     */
    default void connect() throws IOException {
    }

    InputStream openInputStream() throws IOException;

    DataInputStream openDataInputStream() throws IOException;

    OutputStream openOutputStream() throws IOException;

    DataOutputStream openDataOutputStream() throws IOException;

    void close() throws IOException;
}
