package com.fensatia.sdk.internal;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public final class SystemDateSource implements TimeSource {
    // Opaque control-flow counters; their values only steer branches.
    private static int flowState = 1;
    private static int flowStep;

    /**
     * Each call returns a new Date holding the current system time in milliseconds.
     */
    @Override
    @NotNull
    public final Date now() {
        Date date = new Date();
        int i = flowStep + 115;
        flowState = i % 128;
        int i1 = i % 2;
        return date;
    }
}
