package com.fensatia.sdk.internal;

/**
 * What an ElementSource reads.
 */
public interface Primitive {
}
