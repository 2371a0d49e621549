package com.fensatia.sdk.internal;

/** A component ComponentWrapper wraps. */
public interface Component {
}
