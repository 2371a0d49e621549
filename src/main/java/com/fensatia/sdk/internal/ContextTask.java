package com.fensatia.sdk.internal;

/**
 * Task whose result is what the environment's provider returns for the given context.
 */
class ContextTask extends DelegatorTask {
    public static final java.lang.Object classKey = ContextTask.class;
    private ConnectionContext context;
    private ContextProvider provider;
    // Opaque control-flow counters; their values only steer branches.
    private static int flowState = 1;
    private static int flowStep;

    static {
        int i = 1 + 105;
        flowStep = i % 128;
        int i1 = i % 2;
    }

    /**
     * Owner and provider are read from the environment once, here.
     */
    public ContextTask(TaskEnvironment environment, ConnectionContext context) {
        super(environment.getOwner());
        this.provider = environment.getProvider();
        this.context = context;
    }

    @Override
    public final java.lang.Object getKey() {
        int i = flowState + 121;
        int i2 = i % 128;
        flowStep = i2;
        java.lang.Object obj = classKey;
        if ((i % 2 != 0 ? 2 : 51) != 51) {
            int i4 = 15 / 0;
        }
        int i3 = i2 + 47;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            return obj;
        }
        throw null;
    }

    /**
     * Each run asks the provider again; the result is not cached.
     */
    @Override
    public final java.lang.Object execute() {
        int i = flowState + 11;
        flowStep = i % 128;
        int i2 = i % 2;
        java.lang.Object result = this.provider.provide(this.context);
        int i3 = flowState + 41;
        flowStep = i3 % 128;
        if ((i3 % 2 != 0 ? 27 : 68) == 68) {
            return result;
        }
        throw null;
    }
}
