package com.fensatia.sdk.internal;

/**
 * A RecordListener that MemoryRecordStore tells of nothing.
 */
public interface PassiveRecordListener extends RecordListener {
}
