package com.fensatia.sdk.internal;

/** A text message a MessageListener is told of. */
public interface TextMessage {
}
