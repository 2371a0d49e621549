package com.fensatia.sdk.internal;

/**
 * A validation with a listener (ValidationWrapper is one). Subclasses call setup once set up.
 */
public abstract class ValidationBase {
    protected final ValidationListener listener;

    protected ValidationBase(ValidationListener listener) {
        this.listener = listener;
    }

    /** The base has nothing to start. */
    protected final void setup() {
    }

    public abstract boolean isValid();

    public abstract java.lang.Object describe();

    public abstract java.lang.Object resolve();
}
