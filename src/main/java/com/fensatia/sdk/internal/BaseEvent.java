package com.fensatia.sdk.internal;

/**
 * An event that carries its source string.
 */
public abstract class BaseEvent {

    public final String source;

    public BaseEvent(String source) {
        this.source = source;
    }
}
