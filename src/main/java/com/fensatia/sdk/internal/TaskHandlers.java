package com.fensatia.sdk.internal;

/** Runs a TaskHandler and gives its result. */
public final class TaskHandlers {
    private TaskHandlers() {
    }

    public static java.lang.Object run(TaskHandler handler) {
        return handler.handle();
    }
}
