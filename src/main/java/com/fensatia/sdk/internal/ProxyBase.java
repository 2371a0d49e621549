package com.fensatia.sdk.internal;

/**
 * A proxy over a dispatcher (SafeProxy is one). Subclasses call init once set up.
 */
public abstract class ProxyBase {
    protected final Dispatcher dispatcher;

    protected ProxyBase(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /** The base has nothing to start. */
    protected final void init() {
    }

    /** An unsupported operation ends here: there is nobody to tell. */
    protected void onOperationNotSupported() {
    }

    public abstract boolean isEnabled();

    public abstract java.lang.Object getMarker();

    public abstract boolean isSameIdentity();

    public abstract java.lang.Object getValue();

    /** The end of an error's path: the base passes it no further. */
    public void handleError(com.fensatia.sdk.Error error) {
    }
}
