package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Sends a serialized message to a server address and returns the reply.
 */
public interface PayloadTransport {
    byte[] send(java.lang.String address, byte[] message) throws IOException;
}
