package com.fensatia.sdk.internal;

/** Resolves values (AmbientResolver is one). */
public interface Resolver {
}
