package com.fensatia.sdk.internal;

/** A target an AmbientResolver resolves a value from. */
public interface ResolveTarget {
}
