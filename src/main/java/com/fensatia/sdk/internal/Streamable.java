package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A value that writes itself to a data stream and reads itself back from one.
 */
public interface Streamable {
    void writeTo(DataOutputStream out) throws IOException;

    void readFrom(DataInputStream in) throws IOException;
}
