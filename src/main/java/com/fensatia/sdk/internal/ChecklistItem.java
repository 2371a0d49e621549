package com.fensatia.sdk.internal;

/**
 * One item of a ChecklistRunner's checklist: run on the runner's pool, it tells its listener
 * whether it passed.
 */
public interface ChecklistItem {
    void run(ChecklistProgressListener listener);
}
