/*
 * Requests a trust token for a scope key as an RPC task and reports the outcome to a
 * TrustTokenCallback through a CallbackExecutor. createPayload goes through dispatch to
 * resolveToken, which builds the request text from the task's session. If that fails with
 * UnsupportedVersionException, resolveToken calls fail with UNSUPPORTED_VERSION and returns null.
 * fail posts onError before passing the error on to RpcTask.fail, and deliverToken posts
 * onSuccess. The static counter and seed are shared by every instance and rewritten on each call,
 * so their parity depends on call order.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import app.strings.L;

class TrustTokenNotifier extends RpcTask {
    /**
     * Read and rewritten by resolveToken, fail, getMarker, createPayload and deliverToken; each
     * write keeps the value in 0..127 through % 128.
     */
    private static int counter = 1;
    public static final java.lang.Object TYPE_KEY = TrustTokenNotifier.class;
    private static int seed;
    public com.fensatia.sdk.callback.TrustTokenCallback callback;
    private final CallbackExecutor dispatcher;
    private java.lang.String tokenKey;

    static {
        // Starts seed at 92, since (1 + 91) % 128 is 92.
        int i = 1 + 91;
        seed = i % 128;
        int i1 = i % 2;
    }

    public TrustTokenNotifier(SecureClient context, com.fensatia.sdk.callback.TrustTokenCallback callback,
            CallbackExecutor dispatcher, java.lang.String tokenKey) {
        super(context);
        this.callback = callback;
        this.dispatcher = dispatcher;
        this.tokenKey = tokenKey;
        // initialize() runs last, so callback, dispatcher and tokenKey are already set when it runs.
        initialize();
    }

    /**
     * Performs the same lookup as createPayload but lets the reflection exceptions propagate as
     * declared instead of rethrowing them unchecked; dispatch ignores the identity hash it passes.
     */
    private java.lang.Object loadTokenReflectively() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return dispatch(new java.lang.Object[]{this}, 278373697, -278373697,
                ((Integer) java.lang.Class.forName(L.a(1639)).getMethod("identityHashCode", java.lang.Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Builds the trust token request for the scope tokenKey with the service's session. A session
     * whose protocol version cannot carry it is reported as UNSUPPORTED_VERSION through fail, and
     * null is returned.
     */
    private static java.lang.Object resolveToken(java.lang.Object[] args) {
        java.lang.Object token;
        TrustTokenNotifier notifier = (TrustTokenNotifier) args[0];
        // The branch is chosen by the parity of counter + 1, so it depends on whichever method
        // last wrote counter.
        int i = counter + 1;
        seed = i % 128;
        if (i % 2 != 0) {
            try {
                token = notifier.rpc.session.buildText(notifier.tokenKey);
                // A successful read on an odd counter ends in an ArithmeticException.
                int i1 = 66 / 0;
            } catch (UnsupportedVersionException e) {
                notifier.fail(com.fensatia.sdk.Error.UNSUPPORTED_VERSION);
                return null;
            }
        } else {
            try {
                token = notifier.rpc.session.buildText(notifier.tokenKey);
            } catch (UnsupportedVersionException e) {
                notifier.fail(com.fensatia.sdk.Error.UNSUPPORTED_VERSION);
                return null;
            }
        }
        // Leaves counter at (seed + 55) % 128 for the next caller.
        int i1 = seed + 55;
        counter = i1 % 128;
        int i2 = i1 % 2;
        return token;
    }

    // The trailing int arguments are ignored.
    public static java.lang.Object dispatch(java.lang.Object[] args, int i, int i1, int i2) {
        return resolveToken(args);
    }

    @Override
    public final void fail(com.fensatia.sdk.Error error) {
        // onError runs later on the dispatcher, while RpcTask.fail below is applied at once on the
        // calling thread.
        this.dispatcher.post(new Runnable() {
            private static int runSeed;
            private static int runCounter = 1;

            @Override
            public final void run() {
                // Each callback gets a new ServiceDelegate wrapping this task's rpc.
                TrustTokenNotifier.this.callback.onError(new ServiceDelegate(TrustTokenNotifier.this.rpc),
                        error);
                TransaktLog.log(3, error.toString(), new java.lang.String[]{L.a(1723), "onError"});
                int i1 = runCounter + 7;
                runSeed = i1 % 128;
                int i2 = i1 % 2;
            }
        });
        super.fail(error);
        int i = seed + 29;
        counter = i % 128;
        if (i % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override
    public final java.lang.Object getMarker() {
        // For example, with seed 92 the value of i is 195, so counter becomes 67, TYPE_KEY is
        // returned and seed becomes 86.
        int i = seed + 103;
        int i1 = i % 128;
        counter = i1;
        if (i % 2 != 0) {
            java.lang.Object typeKey = TYPE_KEY;
            i1 += 19;
            seed = i1 % 128;
            int i2 = i1 % 2;
            return typeKey;
        }
        throw null;
    }

    @Override
    public final java.lang.Object createPayload() {
        try {
            int i = seed + 77;
            counter = i % 128;
            int i1 = i % 2;
            // For example, with seed 92, counter is 41 before dispatch, so resolveToken sees 42
            // and takes its even branch.
            java.lang.Object token = dispatch(new java.lang.Object[]{this}, 278373697, -278373697,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
            int i2 = counter + 49;
            seed = i2 % 128;
            int i3 = i2 % 2;
            return token;
        } catch (Throwable th) {
            // Reflection exceptions leave unwrapped through sneakyThrow, so callers receive the
            // original throwable, not a wrapper.
            throw sneakyThrow(th);
        }
    }

    public final void deliverToken(com.fensatia.sdk.TrustToken token) {
        // The token reaches onSuccess on the dispatcher, and the debug log entry is written after
        // the callback returns.
        this.dispatcher.post(new Runnable() {
            private static int runCounter = 1;
            private static int runSeed;

            @Override
            public final void run() {
                TrustTokenNotifier.this.callback.onSuccess(new ServiceDelegate(TrustTokenNotifier.this.rpc),
                        token);
                TransaktLog.debug(L.a(1714), "onSuccess");
                int i2 = runSeed + 91;
                runCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    return;
                }
                throw null;
            }
        });
        int i = seed + 107;
        counter = i % 128;
        int i1 = i % 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
