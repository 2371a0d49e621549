package com.fensatia.sdk.internal;

/** A request an AmbientResolver resolves a value from. */
public interface ResolveRequest {
}
