/*
 * notifySuccess and onError each post their app-facing work to the CallbackExecutor, handing the
 * callback a new ServiceDelegate over the task's rpc, and onError then also passes the error to
 * RpcTask's own onError. Payload building goes through fetchResult, which turns
 * UnsupportedVersionException into null; hasResult and createPayload both rely on it.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import com.fensatia.sdk.callback.TDataCallback;

import app.strings.StringTable;

/**
 * Sends the app's TData payload to the service as a data event (SecureClient's sendTData). The
 * service's t_data_event reply reaches ProtocolHandler.onEvent, which claims this step by its type
 * key and calls notifySuccess; a failure reaches the callback through onError. A session whose
 * version cannot carry the event builds no payload.
 */
class Auth extends RpcTask {
    /**
     * Class object used as this step's type key; getMarker returns it.
     */
    public static final java.lang.Object TYPE_KEY = Auth.class;
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Public and mutable; the posted runnables read it only when they run, so the callback in
     * place at that moment is the one told, and a null one is only logged.
     */
    @Nullable
    public TDataCallback callback;
    /**
     * Every call to the app callback is posted through this executor rather than made on the
     * calling thread.
     */
    private final CallbackExecutor dispatcher;
    /**
     * Request data handed to DataEventHelper together with the session's OTP listener each time
     * the event is built.
     */
    private TDataRequest executor;

    static {
        int i = 1 + 67;
        flowState = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public Auth(SecureClient transport, @Nullable TDataCallback TDataCallback, TDataRequest executor, CallbackExecutor dispatcher) {
        super(transport);
        this.callback = TDataCallback;
        this.executor = executor;
        this.dispatcher = dispatcher;
        // Runs after all fields are assigned, so anything it triggers sees callback, executor and
        // dispatcher set.
        initialize();
    }

    /**
     * Returns null when buildDataEvent throws UnsupportedVersionException, meaning the session
     * version cannot carry the event; other exceptions propagate.
     */
    private java.lang.Object fetchResult() {
        int i = flowState + 109;
        flowSeed = i % 128;
        boolean z = false;
        if (i % 2 == 0) {
            z = true;
        }
        try {
            if (!z) {
                return DataEventHelper.buildDataEvent(this.api.getOtpListener(), this.executor);
            }
            DataEventHelper.buildDataEvent(this.api.getOtpListener(), this.executor);
        } catch (UnsupportedVersionException unused) {
            return null;
        }
        throw null;
    }

    public final void notifySuccess() {
        // The app callback runs inside this posted runnable, not on the caller's thread.
        this.dispatcher.post(new Runnable() {
            private static int runSeed = 1;
            private static int runState;

            @Override
            public final void run() {
                int i = runSeed + 89;
                runState = i % 128;
                if (i % 2 == 0) {
                    if (Auth.this.callback == null) {
                        TransaktLog.debug(StringTable.get(2243), "onSuccess");
                        return;
                    }
                } else {
                    TDataCallback TDataCallback2 = Auth.this.callback;
                    int i1 = 97 / 0;
                    if (TDataCallback2 == null) {
                        TransaktLog.debug(StringTable.get(2243), "onSuccess");
                        return;
                    }
                }
                // Each notification wraps the service in a new ServiceDelegate.
                Auth.this.callback.onSuccess(new ServiceDelegate(Auth.this.rpc));
                int i3 = runSeed + 33;
                runState = i3 % 128;
                int i4 = i3 % 2;
                TransaktLog.debug(StringTable.get(2243), "onSuccess");
            }
        });
        int i = flowSeed + 3;
        flowState = i % 128;
        int i2 = i % 2;
    }

    public final boolean hasResult() {
        // Each call builds the data event afresh. A later createPayload builds it again rather
        // than reusing this outcome.
        int i = flowState + 71;
        flowSeed = i % 128;
        int i2 = 0;
        if (i % 2 == 0) {
            i2 = 1;
        }
        boolean z = false;
        if (i2 != 0) {
            java.lang.Object result = fetchResult();
            int i4 = 76 / 0;
            if (result != null) {
                z = true;
            }
            if (!z) {
                return false;
            }
        } else if (!(fetchResult() != null)) {
            return false;
        }
        int i3 = flowSeed + 21;
        flowState = i3 % 128;
        int i5 = i3 % 2;
        return true;
    }

    @Override
    public final java.lang.Object getMarker() {
        int i = flowState + 123;
        flowSeed = i % 128;
        int i2 = i % 2;
        java.lang.Object obj;
        if (i2 == 0) {
            obj = Auth.TYPE_KEY;
            int i1 = 67 / 0;
        } else {
            obj = Auth.TYPE_KEY;
        }
        return obj;
    }

    @Override
    public final void onError(com.fensatia.sdk.Error error) {
        try {
            java.lang.Object[] objArr = new java.lang.Object[2];
            objArr[0] = this;
            objArr[1] = error;
            // The reflective call's result only fills an argument of dispatchError; any Throwable
            // raised here, checked or not, is rethrown unchanged through sneakyThrow.
            java.lang.Class forName = java.lang.Class.forName(StringTable.get(852));
            int identityHash = ((Integer) forName.getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue();
            dispatchError(objArr, -943068060, 943068060, identityHash);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Unpacks the task and then the error, in the order onError packs them.
     */
    private static java.lang.Object dispatchError(java.lang.Object[] objArr) {
        final Auth auth = (Auth) objArr[0];
        final com.fensatia.sdk.Error error = (com.fensatia.sdk.Error) objArr[1];
        auth.dispatcher.post(new Runnable() {
            private static int runSeed = 1;
            private static int runState;

            @Override
            public final void run() {
                int i = runSeed + 23;
                runState = i % 128;
                int i1 = i % 2;
                TDataCallback TDataCallback = auth.callback;
                if (TDataCallback != null) {
                    // The error is logged at level 3 whether or not a callback is set.
                    TDataCallback.onError(new ServiceDelegate(auth.rpc), error);
                }
                TransaktLog.log(3, error.toString(), new java.lang.String[]{StringTable.get(2248), "onError"});
                int i2 = runState + 33;
                runSeed = i2 % 128;
                if (i2 % 2 != 0) {
                    return;
                }
                throw null;
            }
        });
        // RpcTask's own error handling runs on this thread right after post returns; whether the
        // app callback has run by then depends on the dispatcher.
        auth.onErrorSuper(error);
        int i2 = flowState + 55;
        flowSeed = i2 % 128;
        if (i2 % 2 != 0) {
            return null;
        }
        throw null;
    }

    /**
     * Entry point for {@link #dispatchError(java.lang.Object[])}; the extra arguments are ignored.
     */
    public static java.lang.Object dispatchError(java.lang.Object[] objArr, int i, int i1, int i2) {
        return dispatchError(objArr);
    }

    /**
     * A null result means the session version cannot carry the event, the same case for which
     * hasResult reports false.
     */
    @Override
    public final java.lang.Object createPayload() {
        int i = flowState + 105;
        flowSeed = i % 128;
        int i2 = i % 2;
        java.lang.Object result = fetchResult();
        int i3 = flowState + 73;
        flowSeed = i3 % 128;
        int i4 = i3 % 2;
        return result;
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Bridge that lets the static dispatchError reach RpcTask.onError, which this class overrides.
     */
    private void onErrorSuper(com.fensatia.sdk.Error p0) {
        super.onError(p0);
    }
}
