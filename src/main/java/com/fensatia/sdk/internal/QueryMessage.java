package com.fensatia.sdk.internal;

/** A query message a MessageListener is told of. */
public interface QueryMessage {
}
