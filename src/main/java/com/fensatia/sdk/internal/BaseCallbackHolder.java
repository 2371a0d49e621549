package com.fensatia.sdk.internal;

/**
 * A callback holder (ErrorDispatcher is one): the holder of its value, and the service client its
 * callbacks are answered for.
 */
public abstract class BaseCallbackHolder {
    protected final ListenerHolder holder;
    protected SecureClient context;

    protected BaseCallbackHolder(ListenerHolder holder) {
        this.holder = holder;
    }

    public abstract java.lang.Object getLock();

    public abstract java.lang.Object getValue();

    /** The end of an error's path: the base passes it no further. */
    public void onError(com.fensatia.sdk.Error error) {
    }
}
