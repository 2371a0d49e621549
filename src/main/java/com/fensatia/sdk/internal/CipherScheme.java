package com.fensatia.sdk.internal;

/**
 * The scheme a CipherConfig names; no file calls any member of it.
 */
public interface CipherScheme {
}
