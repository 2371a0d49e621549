package com.fensatia.sdk.internal;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A ChecklistRunner's counters, shared by the listeners of all its items: the passed and failed
 * counts, the items still to report and the first error. The item that brings the remaining count
 * to 0 tells the callback.
 */
final class ChecklistProgress {
    private final AtomicInteger passed;
    private final AtomicInteger failed;
    private final AtomicInteger remaining;
    private final AtomicReference<String> firstError;
    private final ChecklistRunner.Callback callback;

    ChecklistProgress(AtomicInteger passed, AtomicInteger failed, AtomicInteger remaining,
            AtomicReference<String> firstError, ChecklistRunner.Callback callback) {
        this.passed = passed;
        this.failed = failed;
        this.remaining = remaining;
        this.firstError = firstError;
        this.callback = callback;
    }

    void passed() {
        passed.incrementAndGet();
        done();
    }

    void failed(String error) {
        failed.incrementAndGet();
        firstError.compareAndSet(null, error);
        done();
    }

    private void done() {
        if (remaining.decrementAndGet() == 0) {
            callback.onComplete();
        }
    }
}
