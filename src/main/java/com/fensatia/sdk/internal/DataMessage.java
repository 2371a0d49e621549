package com.fensatia.sdk.internal;

/** A data message a MessageListener is told of. */
public interface DataMessage {
}
