/*
 * Error handler that, for any error except OPERATION_NOT_SUPPORTED, first calls SdkBridge.call
 * with the bridge and a value obtained reflectively for it, then defers to the base handler. The
 * listener is looked up through listenerKey on every access, so getListener and hasListener
 * reflect the registry at the moment of the call.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;

import app.strings.StringTable;

public class ErrorNotifier extends ErrorHandlerBase {
    /**
     * The class object itself serves as the key that getKey returns.
     */
    public static final Object KEY = ErrorNotifier.class;
    private ListenerKey listenerKey;

    public ErrorNotifier(final SdkBridge bridge, final ListenerKey listenerKey) {
        super(bridge);
        this.listenerKey = listenerKey;
        // initialize runs last, so both the bridge and listenerKey are already set when it runs.
        initialize();
    }

    /** Static entry point taking packed arguments (notifier, error); the int arguments are unused. */
    public static Object call(final Object[] args, final int a, final int b, final int c) {
        ((ErrorNotifier) args[0]).onError((Error) args[1]);
        return null;
    }

    /** Returns the registered listener, or null when it cannot be resolved. */
    private Object resolveListener() {
        final Object listener;
        try {
            listener = listeners.resolve(listenerKey);
        } catch (final ResolveException e) {
            // A failed lookup is reported as no listener instead of being thrown.
            return null;
        }
        return listener;
    }

    @Override
    public void onError(final Error error) {
        // Unsupported operations are handled on their own and skip both the bridge call and the
        // base handler.
        if (error == Error.OPERATION_NOT_SUPPORTED) {
            handleUnsupported();
            return;
        }
        final SdkBridge bridge = this.bridge;
        try {
            SdkBridge.call(new Object[]{bridge}, -5122752, 5122757,
                    ((Integer) Class.forName(StringTable.get(1102))
                            .getMethod("identityHashCode", Object.class).invoke(null, bridge)).intValue());
        } catch (final Throwable t) {
            // Any failure from the reflective lookup or the bridge call propagates as thrown,
            // without wrapping, and then the base handler is not reached.
            throw rethrow(t);
        }
        // Reached only when the bridge call returns normally.
        super.onError(error);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public Object getListener() {
        return resolveListener();
    }

    @Override
    public boolean hasListener() {
        // Each call performs a new lookup, and a ResolveException counts as no listener.
        return resolveListener() != null;
    }

    @Override
    public Object getKey() {
        return KEY;
    }

    /** Rethrows any throwable without wrapping it. */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without being declared, and the
        // return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
