package com.fensatia.sdk.internal;

/**
 * Decides whether a record is kept.
 */
public interface RecordFilter {
    boolean accept();
}
