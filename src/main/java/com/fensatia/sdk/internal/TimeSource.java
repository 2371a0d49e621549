package com.fensatia.sdk.internal;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

/**
 * A source for date and time.
 */
public interface TimeSource {

    /**
     * Returns the current date and time, and never returns null.
     */
    @NotNull
    Date now();
}
