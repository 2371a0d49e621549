/*
 * Passes the outcome of an operation to a SecureDataCallback, never calling it directly but
 * through a task posted to the executor. Errors are also logged at level 3 with the error text,
 * and successes produce a debug line; in both cases the log line comes after the callback returns.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.SecureData;
import com.fensatia.sdk.callback.SecureDataCallback;

import app.strings.StringTable;

/**
 * Delivers OTP results to the SecureDataCallback on the executor, each wrapped in a new
 * ServiceDelegate for the same client.
 */
public final class OtpResultDispatcher {

    public final SecureDataCallback callback;
    public final SecureClient context;
    private static int sIndex;
    private static int sCounter = 1;
    /**
     * Runs every callback task, so the thread and timing of delivery depend on this executor.
     */
    private final CallbackExecutor executor;

    public OtpResultDispatcher(SecureClient context, SecureDataCallback callback, CallbackExecutor executor) {
        this.context = context;
        this.callback = callback;
        this.executor = executor;
    }

    /**
     * Returns once the task is posted; the task captures the error, so the callback receives that
     * same object later.
     */
    public final void onError(Error error) {
        this.executor.execute(new Runnable() {

            private static int sCounter = 1;
            private static int sIndex;

            public final void run() {
                OtpResultDispatcher.this.callback.onError(new ServiceDelegate(OtpResultDispatcher.this.context), error);
                TransaktLog.log(3, error.toString(), new String[]{StringTable.get(2200), "onError"});
                int i = sIndex + 37;
                sCounter = i % 128;
                int i2 = i % 2;
            }
        });
        int i2 = sCounter + 19;
        sIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Same flow as onError: the data object is captured and delivered later on the executor.
     */
    public final void onSuccess(SecureData data) {
        this.executor.execute(new Runnable() {

            private static int sCounter = 1;
            private static int sIndex;

            public final void run() {
                OtpResultDispatcher.this.callback.onSuccess(new ServiceDelegate(OtpResultDispatcher.this.context), data);
                TransaktLog.debug(StringTable.get(2196), "onSuccess");
                int i = sCounter + 109;
                sIndex = i % 128;
                if (!(i % 2 != 0)) {
                    return;
                }
                Object obj = null;
                obj.hashCode();
            }
        });
        int i2 = sCounter + 5;
        sIndex = i2 % 128;
        if (!(i2 % 2 != 0)) {
            return;
        }
        Object obj = null;
        obj.hashCode();
    }
}
