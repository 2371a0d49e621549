package com.fensatia.sdk.internal;

/**
 * The fields a message was read with that its type does not know: count tags, each with its
 * value at the same index.
 */
final class UnknownFields {
    int count;
    int[] tags;
    Object[] values;
}
