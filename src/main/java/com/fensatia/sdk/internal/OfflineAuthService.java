/*
 * Contract with four operations: resolving an int code, completing with a flag and
 * CipherParameters, and processing or transforming byte buffers, which may throw checked
 * exceptions.
 */
package com.fensatia.sdk.internal;

public interface OfflineAuthService {
    int resolveCode(int value);

    void onComplete(boolean enabled, CipherParameters parameters) throws IllegalArgumentException;

    int process(byte[] buffer, int offset) throws ProcessException, IllegalStateException;

    int transform(byte[] input, int offset, int length, byte[] output) throws TransformException;
}
