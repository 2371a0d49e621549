package com.fensatia.sdk.internal;

/** A reply a MessageExchange receives, with the status the server gave it (0 is success). */
public class Payload {
    public int status;
}
