package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * A socket connection that sets its socket options once it is open.
 */
public interface SocketSetup {
    void configure() throws IllegalArgumentException, IOException;
}
