package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * Reading a token may fail with IllegalArgumentException or an IOException.
 */
public interface TrustTokenReader extends BiometricEnrolmentStatus {
    void readToken() throws IllegalArgumentException, IOException;
}
