package com.fensatia.sdk.internal;

/**
 * An element of an ASN.1 collection (HeightArray, ValueSequence).
 */
public interface Element {
}
