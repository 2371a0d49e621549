package com.fensatia.sdk.internal;

/**
 * Combines ThumbDrawable and ThumbSize into one type without declaring any members of its own.
 */
public interface ScrollBarThumb extends ThumbDrawable, ThumbSize {
}
