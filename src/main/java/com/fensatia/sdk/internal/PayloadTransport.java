package com.fensatia.sdk.internal;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Sends a serialized message over an HTTP connection and returns the reply body.
 */
public interface PayloadTransport {
    byte[] send(HttpURLConnection connection, byte[] serializedMessage) throws IOException;
}
