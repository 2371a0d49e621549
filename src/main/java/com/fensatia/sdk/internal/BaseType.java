package com.fensatia.sdk.internal;

/**
 * Declares nothing; FadingEdgeStrength extends it.
 */
public interface BaseType {
}
