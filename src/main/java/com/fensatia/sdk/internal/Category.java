package com.fensatia.sdk.internal;

/**
 * Marks a category type; CancelledListener extends it.
 */
public interface Category {
}
