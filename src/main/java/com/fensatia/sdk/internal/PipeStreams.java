package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A request written to a sink and its answer read from a source, as DeferrableAuth gives them.
 */
public interface PipeStreams {
    InputStream source() throws IOException;

    OutputStream sink() throws IOException;

    DataOutputStream dataSink() throws IOException;

    DataInputStream dataSource() throws IOException;

    void flush() throws IOException;
}
