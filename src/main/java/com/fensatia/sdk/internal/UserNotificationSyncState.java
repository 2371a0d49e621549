package com.fensatia.sdk.internal;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.fensatia.sdk.BiometricEnrolmentStatus;
import com.fensatia.sdk.callback.AuthAnswerCallback;

/**
 * Forwards every NotificationSync call unchanged to one NotificationSyncImpl built in the
 * constructor, adding no state or checks.
 */
public final class UserNotificationSyncState implements NotificationSync {

    private final NotificationSyncHandler delegate;

    public UserNotificationSyncState(Context context, Handler handler, StringDecoder decoder, RetryPolicy retryPolicy,
            CryptoProvider cryptoProvider, StatusListener statusListener, ServiceConfig serviceConfig) {
        delegate = new NotificationSyncImpl(context, handler, decoder, retryPolicy, statusListener,
                cryptoProvider, serviceConfig);
    }

    @Override
    public BiometricEnrolmentStatus getStatus() {
        return delegate.getStatus();
    }

    @Override
    public boolean isEnabled() {
        return delegate.isEnabled();
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    /**
     * Marked for API 23 (M) and up, so callers should check the SDK level first; the arguments
     * reach the delegate as given.
     */
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void requestAuthentication(AuthRequest authRequest, AuthAnswerCallback callback,
            AuthMode userAuthenticationInteractionMode, RequestId requestId) {
        delegate.requestAuthentication(authRequest, callback, userAuthenticationInteractionMode, requestId);
    }
}
