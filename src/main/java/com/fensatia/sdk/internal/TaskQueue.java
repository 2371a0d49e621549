package com.fensatia.sdk.internal;

/** A queue of tasks, each running one job. */
public interface TaskQueue {
    void enqueue(Task task);

    /** A queued task: the job it runs. */
    final class Task {
        public final ResponseJob job;

        public Task(ResponseJob job) {
            this.job = job;
        }
    }
}
