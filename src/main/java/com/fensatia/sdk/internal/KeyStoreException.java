/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.fensatia.sdk.internal;

public final class KeyStoreException extends RuntimeException {

    public KeyStoreException(final java.lang.String detailMessage) {
        super(detailMessage);
    }
}
