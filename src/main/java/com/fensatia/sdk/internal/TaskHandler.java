package com.fensatia.sdk.internal;

/** The work a HandlerTask runs. */
public interface TaskHandler {
    java.lang.Object handle();
}
