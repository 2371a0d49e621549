/*
 * Turns the outcome of an app PIN prompt into an OTP callback result. On success the PIN is
 * checked against a length taken from the current service's data-table entry. It is then encoded
 * by that same entry, signed by the ContentSigner, wrapped in an OtpResult and delivered to the
 * OtpCallback through a task posted to the CallbackExecutor. On dismissal the callback receives
 * Error.APP_PIN_DISMISSED through a posted task in the same way. The service id from the
 * OfflineAuthImpl selects the table entry for both the length check and the encoding.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import com.fensatia.sdk.Error;
import com.fensatia.sdk.PinConstraints;
import com.fensatia.sdk.Service;
import com.fensatia.sdk.callback.AppPinCallback;
import com.fensatia.sdk.callback.OtpCallback;

import app.strings.L;

public final class AppPinOtpHandler implements AppPinCallback {
    // Control-flow counters; their parity selects the branches taken below.
    private static int controlIndex;
    private static int controlState = 1;
    /**
     * Executor used by both delivery paths; it is the CallbackExecutor passed in as
     * persistentDrawingCache.
     */
    private final CallbackExecutor cache;
    public final OtpCallback otpCallback;
    private final ContentSigner encryptor;
    public final OfflineAuthImpl trustedCerts;
    private final ServiceDataTable resolver;

    public AppPinOtpHandler(CallbackExecutor persistentDrawingCache, OfflineAuthImpl trustedCertificates, ContentSigner encryptor, ServiceDataTable resolver, OtpCallback otpCallback) {
        this.cache = persistentDrawingCache;
        this.trustedCerts = trustedCertificates;
        this.encryptor = encryptor;
        this.resolver = resolver;
        this.otpCallback = otpCallback;
    }

    private PinConstraints buildConstraints() {
        // Both bounds are set to the length of the entry's value string, so a 6-character value
        // gives the range 6 to 6.
        int length = this.resolver.get(this.trustedCerts.getServiceId()).getValue().length();
        PinLengthRange constraints = new PinLengthRange(length, length);
        // For example, with controlState still at 1, step is 14, which is even, so the constraints
        // are returned.
        int step = controlState + 13;
        controlIndex = step % 128;
        if ((step % 2 != 0 ? 30 : 84) == 84) {
            return constraints;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Entry point for the dismissal path; postDismissed casts args[0] to AppPinOtpHandler, so it
     * must hold the handler.
     */
    public static java.lang.Object notifyDismissed(java.lang.Object[] args, int key, int mask, int identityHash) {
        return postDismissed(args);
    }

    /**
     * Encodes the PIN with the data-table entry for the current service id; the result is what
     * onSuccess signs.
     */
    private java.lang.String encrypt(java.lang.String pin) {
        int step = controlState + 69;
        controlIndex = step % 128;
        int parity = step % 2;
        java.lang.String serviceId = this.trustedCerts.getServiceId();
        java.lang.String result = this.resolver.get(serviceId).encode(pin);
        // The result is returned when next is odd; for example, controlIndex 0 gives 37.
        int next = controlIndex + 37;
        controlState = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Reports the dismissed app PIN to the OTP callback on the executor.
    private static java.lang.Object postDismissed(java.lang.Object[] args) {
        // The posted task captures this handler, so the error reaches the callback only when the
        // executor runs the task.
        final AppPinOtpHandler handler = (AppPinOtpHandler) args[0];
        handler.cache.post(new Runnable() {
            private static int controlIndex;
            private static int controlState = 1;

            @Override
            public final void run() {
                int step = controlState + 89;
                controlIndex = step % 128;
                int parity = step % 2;
                OtpCallback callback = handler.otpCallback;
                Service service = handler.trustedCerts.getService();
                Error error = Error.APP_PIN_DISMISSED;
                callback.onError(service, error);
                // Logs at level 3 with the error's text and a two-element tag array ending in
                // onError.
                TransaktLog.log(3, error.toString(), new java.lang.String[]{L.a(1254), "onError"});
                int next = controlState + 5;
                controlIndex = next % 128;
                int nextParity = next % 2;
            }
        });
        int step = controlState + 27;
        controlIndex = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            try {
                int crash = 48 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Only validates the PIN against buildConstraints, so an exactly sized PIN is checked before
     * any encoding or signing in onSuccess.
     */
    private void showPin(java.lang.String keyEncryptionKey) {
        new PinValidator(buildConstraints()).validate(keyEncryptionKey);
        int step = controlState + 117;
        controlIndex = step % 128;
        int parity = step % 2;
    }

    @Override
    public final void onError() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The identity hash is fetched reflectively from a class whose name comes from the string
        // table. The two fixed numbers passed are negatives of each other. The checked reflection
        // exceptions are declared on the method rather than caught.
        notifyDismissed(new java.lang.Object[]{this}, 2085679104, -2085679104,
                ((Integer) java.lang.Class.forName(L.a(936)).getMethod("identityHashCode", java.lang.Object.class)
                        .invoke(null, this)).intValue());
    }

    @Override
    public final void onSuccess(java.lang.String keyEncryptionKey) {
        // Order matters: validate, then encode, then sign; only the signed string goes into the
        // OtpResult.
        showPin(keyEncryptionKey);
        final java.lang.String encrypt = encrypt(keyEncryptionKey);
        java.lang.String transformed = this.encryptor.sign(encrypt);
        final OtpResult otpResult = new OtpResult(transformed);
        // Delivery to the OtpCallback happens when the executor runs this task, not within this
        // call.
        this.cache.post(new Runnable() {
            private static int controlState = 1;
            private static int controlIndex;

            @Override
            public final void run() {
                int step = controlState + 39;
                controlIndex = step % 128;
                int parity = step % 2;
                int zero = 0;
                // Both branches deliver the same service and result to onSuccess. They differ only
                // in how the debug log is built: a five-slot array with two slots filled, or a
                // two-argument call.
                int branch = parity != 0 ? 0 : 1;
                java.lang.String detail = L.a(1259);
                if (branch != 1) {
                    AppPinOtpHandler handler = AppPinOtpHandler.this;
                    handler.otpCallback.onSuccess(handler.trustedCerts.getService(), otpResult);
                    java.lang.String[] parts = new java.lang.String[5];
                    parts[0] = "getOtp";
                    parts[1] = detail;
                    TransaktLog.debug(parts);
                } else {
                    AppPinOtpHandler handler = AppPinOtpHandler.this;
                    handler.otpCallback.onSuccess(handler.trustedCerts.getService(), otpResult);
                    TransaktLog.debug("getOtp", detail);
                }
                int next = controlIndex + 5;
                controlState = next % 128;
                if ((next % 2 == 0 ? 1 : zero) != 1) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        int step = controlIndex + 59;
        controlState = step % 128;
        int parity = step % 2;
    }
}
