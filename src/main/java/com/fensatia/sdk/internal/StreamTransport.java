package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * A transport that exchanges data over the streams of a connection.
 */
public abstract class StreamTransport extends Transport {

    public StreamConnection connection = null;

    /**
     * The <code>InputStream</code> stream from which data is read.
     */
    public DataInputStream input = null;

    /**
     * The <code>OutputStream</code> stream to which data is written.
     */
    public DataOutputStream output = null;

    /**
     * Opens a connection to <code>connect</code> and its data streams.
     *
     * @throws Exception if the connection could not be established
     */
    @Override
    public void open(final java.lang.String connect) throws Exception {
        createConnection(connect);
        // Streams are opened only after the connection is connected.
        connection.connect();
        input = connection.openDataInputStream();
        output = connection.openDataOutputStream();
    }

    /**
     * Closes the data streams.
     */
    public final void closeStreams() {
        try {
            if (output != null) {
                // Output is closed before input, and close errors are ignored.
                output.close();
            }
        } catch (Exception e) {
            // ignored
        } finally {
            // Clearing the field in finally makes a second call a no-op even when close failed.
            output = null;
        }

        try {
            if (input != null) {
                input.close();
            }
        } catch (Exception e) {
            // ignored
        } finally {
            input = null;
        }
    }

    /**
     * Creates a connection object for <code>connect</code>.
     *
     * @throws Exception if the connection could not be created.
     */
    public void createConnection(final java.lang.String connect) throws Exception {
        // A connection that is not a StreamConnection fails here with ClassCastException.
        connection = (StreamConnection) NameValue.parse(connect);
    }

    /**
     * Closes the streams and the connection object.
     */
    @Override
    public void close() {
        // Streams are closed before the connection that owns them.
        closeStreams();
        try {
            if (connection != null) {
                connection.close();
            }
        } catch (Exception e) {
            // ignored
        } finally {
            connection = null;
        }
    }
}
