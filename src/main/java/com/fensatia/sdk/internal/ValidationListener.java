package com.fensatia.sdk.internal;

/** Told of a ValidationBase's validation. */
public interface ValidationListener {
}
