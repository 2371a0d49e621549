package com.fensatia.sdk.internal;

/**
 * Base of ReceiveContentMimeTypes.
 */
public abstract class BaseException extends Exception {

    public BaseException() {
    }

    public BaseException(String message) {
        super(message);
    }
}
