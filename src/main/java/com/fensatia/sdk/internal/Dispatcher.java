package com.fensatia.sdk.internal;

/** What a ProxyBase reports through; dispatch (args[0] the dispatcher) cancels it. */
public interface Dispatcher {
    void cancel();

    static java.lang.Object dispatch(java.lang.Object[] args, int first, int second, int salt) {
        ((Dispatcher) args[0]).cancel();
        return null;
    }
}
