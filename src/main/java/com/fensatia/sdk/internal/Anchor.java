package com.fensatia.sdk.internal;

/**
 * The head an AppMultifactorListener holds; compared whole.
 */
public interface Anchor {
}
