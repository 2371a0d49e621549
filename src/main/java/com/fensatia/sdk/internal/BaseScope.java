package com.fensatia.sdk.internal;

/**
 * A scope opened over the previous one (ErrorReportingScope is one), whose value it gives.
 * Subclasses call initialize once set up.
 */
public abstract class BaseScope {
    protected final Scope previous;
    protected final Scope delegate;

    protected BaseScope(Scope previous) {
        this.previous = previous;
        this.delegate = previous;
    }

    /** The base has nothing to start. */
    protected final void initialize() {
    }

    public abstract boolean isReady();

    public abstract java.lang.Object getValue();

    public abstract java.lang.Object getKey();

    /** The end of an error's path: the base passes it no further. */
    public void onError(com.fensatia.sdk.Error error) {
    }
}
