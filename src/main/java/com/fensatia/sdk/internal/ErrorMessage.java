package com.fensatia.sdk.internal;

/** An error message a MessageListener is told of. */
public interface ErrorMessage {
}
