package com.fensatia.sdk.internal;

/** A response message of the protocol. */
public interface ResponseMessage {
    boolean isSuccessful();
}
