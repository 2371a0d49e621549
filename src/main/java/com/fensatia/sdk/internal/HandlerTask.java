package com.fensatia.sdk.internal;

import app.strings.StringTable;

/**
 * Task that runs its TaskHandler through TaskHandlers, and tells the delegator about errors before
 * the default handling.
 */
class HandlerTask extends DelegatorTask {
    public static final java.lang.Object classKey = HandlerTask.class;

    private TaskHandler handler;
    // Opaque control-flow counters; their values only steer branches.
    private static int flowState = 1;
    private static int flowStep;

    static {
        int i = 1 + 53;
        flowStep = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            try {
                int i1 = 36 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The handler is stored before register() so the task is complete by the time it is
     * registered.
     */
    public HandlerTask(Delegator delegator, TaskHandler handler) {
        super(delegator);
        this.handler = handler;
        register();
    }

    /**
     * Every instance returns the same key, the class object.
     */
    @Override
    public final java.lang.Object getKey() {
        int step = HandlerTask.flowStep;
        int i = step + 55;
        flowState = i % 128;
        int i1 = i % 2;
        java.lang.Object key = classKey;
        int i2 = step + 97;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return key;
    }

    @Override
    public final java.lang.Object execute() {
        int i = flowState + 87;
        flowStep = i % 128;
        if ((i % 2 != 0 ? 3 : 38) == 38) {
            java.lang.Object result = TaskHandlers.run(this.handler);
            int i1 = flowState + 45;
            flowStep = i1 % 128;
            if ((i1 % 2 != 0 ? 0 : 1) != 0) {
                return result;
            }
            throw null;
        }
        TaskHandlers.run(this.handler);
        throw null;
    }

    @Override
    public final void onError(com.fensatia.sdk.Error notificationError) {
        try {
            int i = flowState + 31;
            flowStep = i % 128;
            int i1 = i % 2;
            // Notifies the delegator through its reflective dispatch entry before the default error handling.
            Delegator delegator = this.delegator;
            Delegator.dispatch(new java.lang.Object[]{delegator}, -5122752, 5122757,
                    ((Integer) java.lang.Class.forName(StringTable.get(38)).getMethod("identityHashCode", java.lang.Object.class)
                    .invoke(null, delegator)).intValue());
            super.onError(notificationError);
            int i2 = flowStep + 41;
            flowState = i2 % 128;
            int i3 = i2 % 2;
        } catch (Throwable thrown) {
            // Any failure, including reflective and checked ones, is rethrown unchanged rather
            // than wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked throwable leave without a throws clause; the return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
