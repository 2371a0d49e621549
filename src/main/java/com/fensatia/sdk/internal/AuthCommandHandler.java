package com.fensatia.sdk.internal;

/**
 * The key operations waiting for an auth the server sends on the connection are queued under; ProtocolHandler claims them when one
 * arrives.
 */
final class AuthCommandHandler {
    public static final Object KEY = AuthCommandHandler.class;

    private AuthCommandHandler() {
    }
}
