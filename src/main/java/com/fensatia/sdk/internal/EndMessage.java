package com.fensatia.sdk.internal;

/** An end message a MessageListener is told of. */
public interface EndMessage {
}
