package com.fensatia.sdk.internal;

/**
 * Where a WorkerThread writes its queued items: flushed before and closed after each item (or
 * each batch), told when a write fails.
 */
public interface ItemWriter {
    void flush() throws Exception;

    void write(java.lang.Object item) throws Exception;

    void close() throws Exception;

    void onFailure();
}
