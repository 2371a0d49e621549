/*
 * A BackendRequest whose overrides report it as enabled, lock on the class object, read the
 * owner's lock, and on error pass the backend to ServiceBackend.dispatch before the superclass
 * handler runs. Two static counters shared by all instances advance mod 128 on most calls, and
 * their parity picks between branches.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.Method;

import app.strings.StringTable;

class DefaultServiceRequest extends BackendRequest {

    private static int flowState = 1;
    public static final java.lang.Object selfClass = DefaultServiceRequest.class;
    private static int flowIndex;

    static {
        // The sum is 4, so flowIndex starts at 4 and, because 4 is even, the branch below is not
        // taken.
        int i = 1 + 3;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int i1 = 18 / 0;
        }
    }

    public DefaultServiceRequest(ServiceBackend service) {
        super(service);
        initialize();
    }

    @Override
    public final boolean isEnabled() {
        int i = flowIndex;
        int i2 = i + 1;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        int i4 = i + 41;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return true;
    }

    /**
     * With flowState at 1 the sum is 96, which is even, so the class object is returned and every
     * instance shares that one monitor.
     */
    @Override
    public final java.lang.Object getLock() {
        int i = flowState + 95;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            return selfClass;
        }
        throw null;
    }

    @Override
    public final java.lang.Object getOwnerLock() {
        int i = flowIndex + 19;
        flowState = i % 128;
        int i2 = i % 2;
        java.lang.Object lock = owner.getLock();
        int i3 = flowState + 99;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return lock;
    }

    /**
     * Applies a static identityHashCode(Object), found on the class named by StringTable entry
     * 557, to the backend and passes that int as the last key to ServiceBackend.dispatch. Only
     * then does the superclass handle the error.
     */
    @Override
    public final void onError(com.fensatia.sdk.Error callbackError) {
        try {
            java.lang.String className = StringTable.get(557);
            int i2 = flowIndex + 77;
            flowState = i2 % 128;
            ServiceBackend backend = this.backend;
            java.lang.Object[] objArr = {backend};
            java.lang.Class<?> clazz = java.lang.Class.forName(className);
            java.lang.Class<?>[] argsClazz = new java.lang.Class<?>[]{java.lang.Object.class};
            Method method = clazz.getMethod("identityHashCode", argsClazz);
            java.lang.Object[] invokeArgs = {backend};
            java.lang.Object result = method.invoke(null, invokeArgs);
            int i = (int) ((Integer) result);
            ServiceBackend.dispatch(objArr, -5122752, 5122757, i);
            super.onError(callbackError);
            if (i2 % 2 != 0) {
                return;
            }
            throw null;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The cast to T is erased, so the caught Throwable propagates unchanged, checked or not.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
