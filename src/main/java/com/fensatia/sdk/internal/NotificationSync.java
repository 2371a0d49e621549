package com.fensatia.sdk.internal;

import com.fensatia.sdk.BiometricEnrolmentStatus;
import com.fensatia.sdk.callback.AuthAnswerCallback;

/**
 * The biometric side of the SDK as TransaktSDK and ConnectionManager use it: enrolment status,
 * availability, key reset at start-up and the fingerprint step of an auth answer.
 */
interface NotificationSync {
    BiometricEnrolmentStatus getStatus();

    boolean isEnabled();

    void reset();

    void requestAuthentication(AuthImpl authRequest, AuthAnswerCallback callback, AuthStateMachine userAuthenticationInteractionMode, CertificateChainClient requestId);
}
