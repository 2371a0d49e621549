package com.fensatia.sdk.internal;

/** A setup message a MessageListener is told of. */
public interface SetupMessage {
}
