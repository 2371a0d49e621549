package com.fensatia.sdk.internal;

/**
 * A callback handing its result on to the next handler (ServiceSeedCallback is one). Subclasses
 * call start once set up.
 */
public abstract class BaseCallback {
    protected final ResultHandler next;

    protected BaseCallback(ResultHandler next) {
        this.next = next;
    }

    /** The base has nothing to start. */
    protected final void start() {
    }

    public abstract java.lang.Object result();

    public abstract java.lang.Object getToken();

    /** The end of an error's path: the base passes it no further. */
    public void onError(com.fensatia.sdk.Error error) {
    }
}
