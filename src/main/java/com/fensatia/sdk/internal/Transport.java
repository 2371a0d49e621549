package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Carries requests to a server address: opened on an address and closed again, or used for one
 * request and its reply.
 */
public abstract class Transport {

    /**
     * Opens the transport to the address {@code connect}.
     */
    public abstract void open(java.lang.String connect) throws Exception;

    public abstract void close();

    /**
     * Sends {@code message} to {@code address} and returns the reply.
     */
    public abstract byte[] send(java.lang.String address, byte[] message) throws IOException;
}
