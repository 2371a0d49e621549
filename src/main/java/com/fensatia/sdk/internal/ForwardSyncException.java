package com.fensatia.sdk.internal;

/**
 * A forward_sync message could not be built.
 */
public final class ForwardSyncException extends RuntimeException {
    public ForwardSyncException(java.lang.String message) {
        super(message);
    }
}
