package com.fensatia.sdk.internal;

/** One request and its reply; receive gives the reply. */
public interface MessageExchange {
    Payload receive() throws ResponseException;
}
