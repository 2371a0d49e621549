package com.fensatia.sdk.internal;

import android.os.Handler;

/**
 * Delivers callbacks to the app on the handler's thread (TransaktSDK hands it the main looper's
 * handler). Both calls return after posting, before the task runs.
 */
public final class CallbackExecutor implements TaskExecutor {
    private final Handler handler;

    public CallbackExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        handler.post(runnable);
    }

    public final void post(Runnable runnable) {
        handler.post(runnable);
    }

    public final void dispatch(Runnable runnable) {
        handler.post(runnable);
    }
}
