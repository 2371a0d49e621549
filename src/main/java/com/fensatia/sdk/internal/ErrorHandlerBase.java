package com.fensatia.sdk.internal;

/**
 * An error handler over a bridge (ErrorNotifier is one): the bridge also resolves its listeners.
 * Subclasses call initialize once set up.
 */
public abstract class ErrorHandlerBase {
    protected final SdkBridge bridge;
    protected final SdkBridge listeners;

    protected ErrorHandlerBase(SdkBridge bridge) {
        this.bridge = bridge;
        this.listeners = bridge;
    }

    /** The base has nothing to start. */
    protected final void initialize() {
    }

    /** An unsupported operation ends here: there is nobody to tell. */
    protected void handleUnsupported() {
    }

    public abstract boolean isEnabled();

    public abstract java.lang.Object getListener();

    public abstract boolean hasListener();

    public abstract java.lang.Object getKey();

    /** The end of an error's path: the base passes it no further. */
    public void onError(com.fensatia.sdk.Error error) {
    }
}
