package com.fensatia.sdk.internal;

/**
 * Declares nothing; FooterCountable extends it.
 */
public interface Countable {
}
