package com.fensatia.sdk.internal;

/**
 * Declares nothing; PointerIcon extends it.
 */
public abstract class BaseIcon {
}
