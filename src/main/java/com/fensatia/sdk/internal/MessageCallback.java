package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

/**
 * Gets the handshake reply the server sends after the device's handshake.
 */
public interface MessageCallback {
    void deliverHandshake(HandshakeResult result) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
