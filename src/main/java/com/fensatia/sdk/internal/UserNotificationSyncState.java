package com.fensatia.sdk.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.fensatia.sdk.BiometricEnrolmentStatus;
import com.fensatia.sdk.callback.AuthAnswerCallback;

/**
 * Forwards every NotificationSync call unchanged to one FingerprintAuthenticator built in the
 * constructor, adding no state or checks.
 */
public final class UserNotificationSyncState implements NotificationSync {

    private final FingerprintAuthenticator delegate;
    private final Context context;

    public UserNotificationSyncState(Context context, Handler handler, BiometricKeyManager decoder, TokenTable retryPolicy,
            AndroidCharacter cryptoProvider, DeviceStatusService statusListener, TokenHandler serviceConfig) {
        this.context = context;
        delegate = new FingerprintAuthenticator(context, handler, decoder, retryPolicy, statusListener,
                cryptoProvider, serviceConfig);
    }

    /** The device's Android id (Settings.Secure.ANDROID_ID), as a service registration names the device. */
    public String getDeviceId() {
        return android.provider.Settings.Secure.getString(context.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }

    /**
     * The biometric details a service registration reports for the device: the enrolment status
     * of its biometric-bound key (its name is the handshake's biometric_enrolment_status).
     */
    public BiometricEnrolmentStatus getDeviceDetails() {
        return getStatus();
    }

    @Override
    public BiometricEnrolmentStatus getStatus() {
        return delegate.getEnrolmentStatus();
    }

    @Override
    public boolean isEnabled() {
        return delegate.isAvailable();
    }

    @Override
    public void reset() {
        delegate.initKeys();
    }

    /**
     * Marked for API 23 (M) and up, so callers should check the SDK level first; the arguments
     * reach the delegate as given.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void requestAuthentication(AuthImpl authRequest, AuthAnswerCallback callback,
            AuthStateMachine userAuthenticationInteractionMode, CertificateChainClient requestId) {
        delegate.authenticate(authRequest, callback, userAuthenticationInteractionMode, requestId);
    }
}
