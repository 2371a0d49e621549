package com.fensatia.sdk.internal;

/**
 * A listener over the holder of its value (ConnectDispatcher is one). Subclasses call init once
 * set up; an error reaches the base after the subclass has passed it on.
 */
public abstract class ListenerBase {
    protected final ListenerHolder source;

    protected ListenerBase(ListenerHolder source) {
        this.source = source;
    }

    /** The base has nothing to start. */
    protected final void init() {
    }

    public abstract boolean isReady();

    public abstract java.lang.Object getLock();

    public abstract java.lang.Object getValue();

    /** The end of an error's path: the base passes it no further. */
    public void onError(com.fensatia.sdk.Error error) {
    }
}
