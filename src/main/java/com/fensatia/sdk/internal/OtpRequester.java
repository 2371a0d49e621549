/*
 * Starts an offline OTP request by asking the app for its PIN. requestOtp builds an HmacSigner
 * from the stored offline-auth data and the given secret, then wraps it, the service data and the
 * caller's OtpCallback in an AppPinOtpHandler. It sizes the PIN from the stored service value and
 * posts a task that passes the PIN settings and handler to the listener's onAuthenticate.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.PinProperties;
import com.fensatia.sdk.callback.AppPinCallback;
import com.fensatia.sdk.callback.OtpCallback;
import com.fensatia.sdk.listener.OfflineAppPinListener;

public final class OtpRequester {

    /**
     * Receives the PIN prompt; the posted task reaches it through the outer instance.
     */
    public final OfflineAppPinListener listener;
    private static int sIndex;
    private static int sCounter = 1;
    private final CallbackExecutor executor;
    private final DataStore provider;

    public OtpRequester(CallbackExecutor executor, DataStore provider, OfflineAppPinListener listener) {
        this.executor = executor;
        this.provider = provider;
        this.listener = listener;
    }

    public final void requestOtp(OfflineAuthImpl secret, OtpCallback callback) {
        ServiceDataTable storage = this.provider.getServiceData();
        HmacSigner info = new HmacSigner(this.provider.getOfflineAuth(), secret);
        AppPinCallback pinCallback = new AppPinOtpHandler(this.executor, secret, info, storage, callback);
        // The PIN length is the length of the value stored under the secret's service id: a
        // 6-character value gives FixedLength(6).
        int maxLength = storage.get(secret.getServiceId()).getValue().length();
        PinProperties pinProps = new FixedLength(maxLength);
        // The listener is called from the executor's task, so it may run after requestOtp returns.
        this.executor.execute(new Runnable() {

            private static int sCounter = 1;
            private static int sIndex;

            public final void run() {
                int restrictionReason = sIndex + 37;
                sCounter = restrictionReason % 128;
                if (!(restrictionReason % 2 == 0)) {
                    OtpRequester.this.listener.onAuthenticate(pinProps, pinCallback);
                    int am = sCounter + 21;
                    sIndex = am % 128;
                    if (!(am % 2 != 0)) {
                        return;
                    }
                } else {
                    OtpRequester.this.listener.onAuthenticate(pinProps, pinCallback);
                }
                Object obj = null;
                obj.hashCode();
            }
        });
        int i = sIndex + 1;
        sCounter = i % 128;
        int i2 = i % 2;
    }
}
