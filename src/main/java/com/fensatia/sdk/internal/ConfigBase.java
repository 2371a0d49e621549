package com.fensatia.sdk.internal;

/**
 * Declares nothing; Config extends it.
 */
public interface ConfigBase {
}
