package com.fensatia.sdk.internal;

import app.strings.StringTable;

/**
 * Wraps a ValueSource and exposes whatever Unwrapper yields from it. A ResolveException during
 * unwrapping is turned into null. getValue returns that target, and isSameIdentity reports through
 * the static dispatch whether one exists. handleError routes OPERATION_NOT_SUPPORTED to
 * onOperationNotSupported. All other errors go through Dispatcher.dispatch and then the base
 * handler. Throwables escape unchanged through rethrow.
 */
class SafeProxy extends ProxyBase {
    public static final Object MARKER;
    private static int sequenceA;
    private static int sequenceB;
    private ValueSource delegate;

    /**
     * args[0] must be a SafeProxy; the three int arguments play no part in the result.
     */
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        SafeProxy self = (SafeProxy) args[0];
        int i4 = sequenceB + 43;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
        Boolean bool;
        // A null target, including one produced by a ResolveException, gives FALSE.
        if (self.resolveTarget() != null) {
            int i6 = sequenceB + 41;
            sequenceA = i6 % 128;
            int i7 = i6 % 2;
            bool = Boolean.TRUE;
        } else {
            bool = Boolean.FALSE;
        }
        return bool;
    }

    @Override
    public final void handleError(com.fensatia.sdk.Error error) {
        try {
            // OPERATION_NOT_SUPPORTED bypasses both Dispatcher.dispatch and the base handler.
            if (error != com.fensatia.sdk.Error.OPERATION_NOT_SUPPORTED) {
                Dispatcher dispatcher = this.dispatcher;
                // The last argument comes from a static identityHashCode(Object) method. It is
                // looked up by reflection on a class named by a string-table entry and invoked
                // with the dispatcher. Reflection failures reach the outer catch.
                Dispatcher.dispatch(new Object[]{dispatcher}, -5122752, 5122757, ((Integer) Class.forName(StringTable.get(2042)).getMethod("identityHashCode", Object.class).invoke(null, dispatcher)).intValue());
                super.handleError(error);
                int i = sequenceB + 103;
                sequenceA = i % 128;
                int i1 = i % 2;
                return;
            }
            int i = sequenceB + 17;
            sequenceA = i % 128;
            boolean even = i % 2 == 0;
            onOperationNotSupported();
            if (even) {
                int i1 = sequenceA + 5;
                sequenceB = i1 % 128;
                int i2 = i1 % 2;
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable t) {
            // Lets checked exceptions from the reflective lookup leave this method without a
            // throws clause.
            throw rethrow(t);
        }
    }

    private Object resolveTarget() {
        int i = sequenceA + 45;
        sequenceB = i % 128;
        boolean odd = i % 2 != 0;
        try {
            if (odd) {
                // Only ResolveException is caught; any other exception from unwrapping propagates
                // to the caller.
                return Unwrapper.unwrap(this.delegate);
            }
            Unwrapper.unwrap(this.delegate);
        } catch (ResolveException e) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final boolean isEnabled() {
        int i = sequenceA + 103;
        int i1 = sequenceB = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 93;
        sequenceA = i3 % 128;
        int i4 = i3 % 2;
        return true;
    }

    @Override
    public final Object getMarker() {
        int i = sequenceA + 33;
        int i1 = i % 128;
        sequenceB = i1;
        Object obj;
        if (i % 2 == 0) {
            obj = SafeProxy.MARKER;
            try {
                int i2 = 29 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            obj = SafeProxy.MARKER;
        }
        i1 += 111;
        sequenceA = i1 % 128;
        if (i1 % 2 != 0) {
            try {
                int i2 = 61 / 0;
                return obj;
            } catch (Throwable e) {
                throw e;
            }
        }
        return obj;
    }

    @Override
    public final boolean isSameIdentity() {
        // The identity hash is passed along for dispatch's signature, but the answer depends only
        // on whether the target resolves.
        int identityHashCode = java.lang.System.identityHashCode(this);
        return ((Boolean) dispatch(new Object[]{this}, -468991437, 468991437, identityHashCode)).booleanValue();
    }

    @Override
    public final Object getValue() {
        int i = sequenceB + 77;
        sequenceA = i % 128;
        if (i % 2 == 0) {
            // The target is resolved again on each call, never cached.
            Object resolveTarget = resolveTarget();
            int i1 = sequenceA + 83;
            sequenceB = i1 % 128;
            if (i1 % 2 != 0) {
                return resolveTarget;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        resolveTarget();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public SafeProxy(Dispatcher dispatcher, ValueSource delegate) {
        super(dispatcher);
        this.delegate = delegate;
        // init() runs only after the delegate field is assigned.
        init();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }

    static {
        sequenceA = 0;
        sequenceB = 1;
        MARKER = SafeProxy.class;
        int i = sequenceB + 63;
        sequenceA = i % 128;
        if (i % 2 != 0) {
            try {
                int i1 = 87 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
}
