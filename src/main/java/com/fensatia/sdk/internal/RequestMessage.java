package com.fensatia.sdk.internal;

/** A request message of the protocol. */
public interface RequestMessage {
}
