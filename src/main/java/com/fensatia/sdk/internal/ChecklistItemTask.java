package com.fensatia.sdk.internal;

/**
 * The task a ChecklistRunner submits for one item: runs the item with its listener.
 */
final class ChecklistItemTask implements Runnable {
    private final ChecklistItem item;
    private final ChecklistProgressListener listener;

    ChecklistItemTask(ChecklistItem item, ChecklistProgressListener listener) {
        this.item = item;
        this.listener = listener;
    }

    @Override
    public void run() {
        item.run(listener);
    }
}
