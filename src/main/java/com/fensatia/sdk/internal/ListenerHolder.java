package com.fensatia.sdk.internal;

/** Holds the listener a ListenerBase gives as its value. */
public interface ListenerHolder {
    java.lang.Object get();
}
