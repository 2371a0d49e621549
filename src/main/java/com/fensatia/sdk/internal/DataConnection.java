package com.fensatia.sdk.internal;

/**
 * The stream connection an HTTP URL opens.
 */
public interface DataConnection extends StreamConnection {
}
