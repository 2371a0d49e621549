package com.fensatia.sdk.internal;

/**
 * A request over a service backend (DefaultServiceRequest is one: the built ServiceRequest is the
 * pins check, another class). The backend is also the owner whose lock is given out. Subclasses
 * call initialize once set up.
 */
public abstract class BackendRequest {
    protected final ServiceBackend backend;
    protected final ServiceBackend owner;

    protected BackendRequest(ServiceBackend backend) {
        this.backend = backend;
        this.owner = backend;
    }

    /** The base has nothing to start. */
    protected final void initialize() {
    }

    public abstract boolean isEnabled();

    public abstract java.lang.Object getLock();

    public abstract java.lang.Object getOwnerLock();

    /** The end of an error's path: the base passes it no further. */
    public void onError(com.fensatia.sdk.Error error) {
    }
}
