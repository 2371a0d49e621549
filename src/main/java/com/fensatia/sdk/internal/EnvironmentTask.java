package com.fensatia.sdk.internal;

abstract class EnvironmentTask extends DelegatorTask {
    public final TaskEnvironment environment;
    public final ContextProvider provider;

    /**
     * The provider is read from the environment once, at construction.
     */
    public EnvironmentTask(TaskEnvironment environment) {
        super(environment.getOwner());
        this.environment = environment;
        this.provider = environment.getProvider();
    }
}
