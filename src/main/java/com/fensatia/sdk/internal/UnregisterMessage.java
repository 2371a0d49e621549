package com.fensatia.sdk.internal;

/**
 * The server's unregister message (code 12679) and the payload it carries.
 */
final class UnregisterMessage {
    public String payload;
}
