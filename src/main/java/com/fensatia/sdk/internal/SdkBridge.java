package com.fensatia.sdk.internal;

/**
 * Resolves listeners by key, and is disconnected before an error is reported (call, args[0] the
 * bridge).
 */
public interface SdkBridge {
    java.lang.Object resolve(ListenerKey key) throws ResolveException;

    void disconnect();

    static java.lang.Object call(java.lang.Object[] args, int first, int second, int salt) {
        ((SdkBridge) args[0]).disconnect();
        return null;
    }
}
