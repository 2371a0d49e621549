package com.fensatia.sdk.internal;

/**
 * Single-method interface that yields a setScrollBarSize from getNavigationResult.
 */
public interface ResultProvider {
   setScrollBarSize getNavigationResult();
}
