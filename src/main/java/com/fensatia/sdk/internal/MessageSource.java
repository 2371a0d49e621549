/*
 * Passes either String or byte[] content unchanged to ConnectCallback.
 */
package com.fensatia.sdk.internal;

public final class MessageSource extends ConnectCallback {

    public MessageSource(java.lang.String content) {
        super(content);
    }

    public MessageSource(byte[] content) {
        super(content);
    }

}
