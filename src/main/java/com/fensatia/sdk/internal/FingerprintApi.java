package com.fensatia.sdk.internal;

import com.fensatia.sdk.BiometricEnrolmentStatus;
import com.fensatia.sdk.callback.AuthAnswerCallback;

/**
 * The fingerprint authenticator behind UserNotificationSyncState: availability, key set-up,
 * enrolment status and the fingerprint-signed answer of an auth.
 */
interface FingerprintApi {
    boolean isAvailable();

    void initKeys();

    BiometricEnrolmentStatus getEnrolmentStatus();

    void authenticate(AuthImpl session, AuthAnswerCallback callback, AuthStateMachine resultDispatcher, CertificateChainClient requestId);
}
