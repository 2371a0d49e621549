package com.fensatia.sdk.internal;

/**
 * One item's listener: the item reports here that it passed or failed, and the report goes on to
 * the checklist's shared progress.
 */
public final class ChecklistProgressListener {
    private final ChecklistProgress progress;

    ChecklistProgressListener(ChecklistProgress progress) {
        this.progress = progress;
    }

    public void onPassed() {
        progress.passed();
    }

    public void onFailed(String error) {
        progress.failed(error);
    }
}
