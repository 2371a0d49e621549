package com.fensatia.sdk.internal;

/**
 * Declares no methods and serves only as a type.
 */
public interface AttestationCallback {
}
