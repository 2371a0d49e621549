package com.fensatia.sdk.internal;

/**
 * Offers only the no-argument and message constructors, with none that takes a cause.
 */
public class SdkException extends BaseException {
    public SdkException() {
        super();
    }

    public SdkException(java.lang.String message) {
        super(message);
    }
}
