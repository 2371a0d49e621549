package com.fensatia.sdk.internal;

/**
 * Immutable pair of start and end strings, fixed in the constructor and read back through getStart
 * and getEnd.
 */
final class ScrollBarTrack {
    private final String end;
    private final String start;

    public final String getStart() {
        int i = sequenceA + 55;
        sequenceB = i % 128;
        if (i % 2 != 0) {
            return this.start;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static int sequenceA = 0;
    private static int sequenceB = 1;

    public final String getEnd() {
        int i = sequenceB + 81;
        int i1 = i % 128;
        sequenceA = i1;
        if (i % 2 == 0) {
            String end = this.end;
            i1 += 3;
            sequenceB = i1 % 128;
            int i2 = i1 % 2;
            return end;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Neither value is checked, so null is stored and returned as given.
     */
    public ScrollBarTrack(String start, String end) {
        this.start = start;
        this.end = end;
    }
}
