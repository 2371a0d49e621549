package com.fensatia.sdk.internal;

/** A request of the SDK (ChoiceRequest is one), made in a context. */
public abstract class SdkRequest {
    protected final RequestContext context;

    protected SdkRequest(RequestContext context) {
        this.context = context;
    }

    public abstract java.lang.Object getTypeKey();

    public abstract boolean hasValue();

    public abstract java.lang.Object getResult();

    /** The end of an error's path: the base passes it no further. */
    public void deliverError(com.fensatia.sdk.Error error) {
    }
}
