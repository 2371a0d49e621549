package com.fensatia.sdk.internal;

/**
 * A transport opened on a server address and closed again.
 */
public abstract class Transport {

    /**
     * Opens the transport to the address {@code connect}.
     */
    public abstract void open(java.lang.String connect) throws Exception;

    public abstract void close();
}
