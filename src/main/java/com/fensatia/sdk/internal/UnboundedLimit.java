/*
 * A LengthLimit that always reports Long.MAX_VALUE as the limit; the counter updates beside it do
 * not affect the result.
 */
package com.fensatia.sdk.internal;

/**
 * Infinite length limit.
 */
public final class UnboundedLimit implements LengthLimit {
    private static int sequence = 1;
    private static int lastSeq;

    @Override
    public final long getLimit() {
        int i = lastSeq;
        i += 71;
        sequence = i % 128;
        int check1 = i % 2;
        i = lastSeq + 63;
        sequence = i % 128;
        int check2 = i % 2;

        return Long.MAX_VALUE;
    }
}
