package com.fensatia.sdk.internal;

/**
 * Declares nothing; ReleaseLabel extends it.
 */
public abstract class BaseItem {
}
