package com.fensatia.sdk.internal;

/** A status message a MessageListener is told of. */
public interface StatusMessage {
}
