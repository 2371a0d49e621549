package com.fensatia.sdk.internal;

/** What a DelegatorTask works for; dispatch (args[0] the delegator) cancels it. */
public interface Delegator {
    void cancel();

    static java.lang.Object dispatch(java.lang.Object[] args, int first, int second, int salt) {
        ((Delegator) args[0]).cancel();
        return null;
    }
}
