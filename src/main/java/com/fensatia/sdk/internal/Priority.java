package com.fensatia.sdk.internal;

/**
 * An entry an AppMultifactorListener checks and advances.
 */
public interface Priority {
    AppMultifactorListener getListener();

    boolean isEmpty();

    Priority getParent();

    void clear();

    void reset();

    boolean isResolved();

    Link getNode();

    Priority next();
}
