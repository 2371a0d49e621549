package com.fensatia.sdk.internal;

/** The context an SdkRequest is made in. */
public interface RequestContext {
}
