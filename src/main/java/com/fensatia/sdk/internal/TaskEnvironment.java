package com.fensatia.sdk.internal;

/** Where a task runs: the delegator it works for, and the provider of its results. */
public interface TaskEnvironment {
    Delegator getOwner();

    ContextProvider getProvider();
}
