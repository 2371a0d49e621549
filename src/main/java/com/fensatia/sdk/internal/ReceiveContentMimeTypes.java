/*
 * Declares a BaseException subclass with a no-argument constructor and a message constructor.
 */
package com.fensatia.sdk.internal;

public final class ReceiveContentMimeTypes extends BaseException {

    public ReceiveContentMimeTypes() {
    }

    public ReceiveContentMimeTypes(String s) {
        super(s);
    }
}
