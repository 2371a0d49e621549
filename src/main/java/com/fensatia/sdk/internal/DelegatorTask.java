package com.fensatia.sdk.internal;

/**
 * A task run for a delegator (HandlerTask is one). Subclasses call register once set up.
 */
public abstract class DelegatorTask {
    protected final Delegator delegator;

    protected DelegatorTask(Delegator delegator) {
        this.delegator = delegator;
    }

    /** The base has nothing to register with. */
    protected final void register() {
    }

    public abstract java.lang.Object getKey();

    public abstract java.lang.Object execute();

    /** The end of an error's path: the base passes it no further. */
    public void onError(com.fensatia.sdk.Error error) {
    }
}
