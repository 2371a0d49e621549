package com.fensatia.sdk.internal;

/** A source a value is unwrapped from. */
public interface ValueSource {
    java.lang.Object get() throws ResolveException;
}
