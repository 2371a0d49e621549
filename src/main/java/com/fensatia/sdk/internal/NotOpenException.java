package com.fensatia.sdk.internal;

/**
 * PidCache's store has no open session.
 */
public class NotOpenException extends StoreNotOpenException {
    public NotOpenException() {
    }
}
