package com.fensatia.sdk.internal;

/** Provides a ContextTask's result for a connection context. */
public interface ContextProvider {
    java.lang.Object provide(ConnectionContext context);
}
