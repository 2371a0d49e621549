/*
 * Delivers certificate-pinner outcomes to a CertificatePinnerCallback. succeed and fail each hand
 * a Runnable to the CallbackExecutor instead of calling the callback directly. When the Runnable
 * runs, it wraps transition in a new ServiceDelegate, calls the callback, and then logs. The
 * static counters only steer parity branches after each post.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

final class PinnerCallbackDispatcher {

    /**
     * Each callback receives a new ServiceDelegate over this client instead of the client itself.
     */
    public final SecureClient transition;
    public final com.fensatia.sdk.callback.CertificatePinnerCallback callback;
    /**
     * Decides where and when the posted Runnables run, through post.
     */
    private final CallbackExecutor dispatcher;
    private static int counter;
    private static int flagBase = 1;

    public PinnerCallbackDispatcher(
            final SecureClient transition,
            final com.fensatia.sdk.callback.CertificatePinnerCallback callback,
            final CallbackExecutor dispatcher
    ) {
        this.transition = transition;
        this.callback = callback;
        this.dispatcher = dispatcher;
    }

    public final void succeed(final com.fensatia.sdk.CertificatePinner certificatePinner) {
        // The callback runs only when the dispatcher runs this Runnable, so succeed returns before
        // onSuccess is called.
        this.dispatcher.post(new Runnable() {
            private static int successCounter;

            private static int successFlag = 1;

            @Override
            public final void run() {
                callback.onSuccess(new ServiceDelegate(transition), certificatePinner);
                // Logging follows the callback, so if onSuccess throws, no success line is logged.
                TransaktLog.debug(StringTable.get(855), "onSuccess");
                int i2 = successCounter + 37;
                successFlag = i2 % 128;
                if ((i2 % 2 == 0 ? 33 : 63) != 33) {
                    return;
                }
                try {
                    int i = 81 / 0;
                    return;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        int i = flagBase + 91;
        counter = i % 128;
        int i1 = i % 2;
    }

    public final void fail(final com.fensatia.sdk.Error failure) {
        // As in succeed, onError runs only when the dispatcher runs this Runnable.
        this.dispatcher.post(new Runnable() {
            private static int errorCounter;

            private static int errorFlag = 1;

            @Override
            public final void run() {
                callback.onError(new ServiceDelegate(transition), failure);
                // Logs at level 3 with the error's toString. This runs after onError, so it is
                // skipped if the callback throws.
                TransaktLog.log(3, failure.toString(), new java.lang.String[]{StringTable.get(816), "onError"});
                int i2 = errorCounter + 59;
                errorFlag = i2 % 128;
                if ((i2 % 2 == 0 ? 1 : 0) != 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        });
        int i = counter + 53;
        flagBase = i % 128;
        if ((i % 2 == 0 ? 29 : 68) != 68) {
            try {
                int i1 = 33 / 0;
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
