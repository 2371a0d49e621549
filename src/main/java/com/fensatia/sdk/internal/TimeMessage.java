package com.fensatia.sdk.internal;

/** A time message a MessageListener is told of. */
public interface TimeMessage {
}
