package com.fensatia.sdk.internal;

/**
 * Declares nothing; ScrollBarThumb extends it.
 */
public interface ThumbSize {
}
