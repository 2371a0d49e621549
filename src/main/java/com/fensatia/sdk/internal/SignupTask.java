package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;

import app.strings.StringTable;

/**
 * Runs the sign-up call and reports the outcome to signupCallback through the handler. The
 * listener may be null, in which case only the log entry is written.
 */
class SignupTask extends RpcTask {

    // Identifies this task type.
    public static final java.lang.Object KEY = SignupTask.class;

    @Nullable
    public com.fensatia.sdk.callback.SignupCallback signupCallback;

    private AppMultifactorCallback callback;

    private final CallbackExecutor handler;

    public SignupTask(SecureClient context, @Nullable com.fensatia.sdk.callback.SignupCallback signupCallback, AppMultifactorCallback callback, CallbackExecutor handler) {
        super(context);
        this.signupCallback = signupCallback;
        this.callback = callback;
        this.handler = handler;
        // Fields are assigned before initialize() runs, so anything it reads from them is already
        // set.
        initialize();
    }

    /**
     * args[0] must be a SignupTask. An unsupported version is reported through notifyError and
     * yields null instead of propagating.
     */
    private static java.lang.Object dispatch(java.lang.Object[] args) {
        SignupTask task = (SignupTask) args[0];
        try {
            return task.api.buildMultifactor(task.callback);
        } catch (UnsupportedVersionException e) {
            task.fail(com.fensatia.sdk.Error.UNSUPPORTED_VERSION);
            return null;
        }
    }

    /**
     * Only args is used; the three int arguments are ignored.
     */
    public static java.lang.Object dispatch(java.lang.Object[] args, int first, int second, int identityHash) {
        return dispatch(args);
    }

    private java.lang.Object dispatchSelf() throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        return dispatch(new java.lang.Object[]{this}, -1293730831, 1293730831,
                ((Integer) java.lang.Class.forName(StringTable.get(1180)).getMethod("identityHashCode", java.lang.Object.class)
                .invoke(null, this)).intValue());
    }

    @Override
    public final void fail(final com.fensatia.sdk.Error error) {
        // The listener is read when the posted runnable runs, not when the error occurs. Clearing
        // signupCallback before then suppresses the callback, but the log entry is still written.
        this.handler.post(new java.lang.Runnable() {
            @Override
            public final void run() {
                com.fensatia.sdk.callback.SignupCallback listener = SignupTask.this.signupCallback;
                if (listener != null) {
                    listener.onError(new ServiceDelegate(SignupTask.this.rpc), error);
                }
                TransaktLog.log(3, error.toString(), new java.lang.String[]{StringTable.get(2253), "onError"});
            }
        });
        // This runs right away on the calling thread, so it can happen before the posted listener
        // call.
        super.fail(error);
    }

    @Override
    public final java.lang.Object getMarker() {
        return KEY;
    }

    /** The server's answer to the signup: the listener hears of the success, then the chain goes on. */
    @Override
    public final void onReply(java.lang.Object reply) {
        cancelTimer();
        notifySuccess();
        super.onReply(reply);
    }

    /**
     * Unlike notifyError, there is no superclass call here; only the posted listener call and
     * trace happen.
     */
    public final void notifySuccess() {
        this.handler.post(new java.lang.Runnable() {
            @Override
            public final void run() {
                com.fensatia.sdk.callback.SignupCallback listener = SignupTask.this.signupCallback;
                if (listener != null) {
                    listener.onSuccess(new ServiceDelegate(SignupTask.this.rpc));
                }
                TransaktLog.debug(StringTable.get(2261), "onSuccess");
            }
        });
    }

    @Override
    public final java.lang.Object createPayload() {
        try {
            return dispatch(new java.lang.Object[]{this}, -1293730831, 1293730831,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
        } catch (Throwable undeclared) {
            // Any Throwable from the reflective call or the task, checked or not, propagates
            // unchanged and unwrapped.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
