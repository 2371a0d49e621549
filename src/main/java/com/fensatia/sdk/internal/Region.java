package com.fensatia.sdk.internal;

import com.fensatia.sdk.BiometricEnrolmentStatus;
import com.fensatia.sdk.callback.AuthAnswerCallback;

/**
 * Fallback with no biometrics: it is never available and always reports NO_BIOMETRICS.
 */
final class Region implements FingerprintApi {

    public Region() {
    }

    public final boolean isAvailable() {
        return false;
    }

    public final BiometricEnrolmentStatus getEnrolmentStatus() {
        return BiometricEnrolmentStatus.NO_BIOMETRICS;
    }

    public final void authenticate(final AuthImpl prompter, final AuthAnswerCallback callback, final AuthStateMachine executor, final CertificateChainClient transaction) {
        // Even when unsupported, it sets a failure result with a status message and still hands
        // the callback to the executor.
        start(prompter, executor, callback, "Fingerprint not supported");
    }

    public final void initKeys() {
    }

    private static void start(final AuthImpl prompter, final AuthStateMachine executor, final AuthAnswerCallback callback, final java.lang.String status) {

        // The result is set on the auth before the request is queued.
        prompter.sendResult(ResultFactory.create(new FailingDataListener(status)));
        executor.onEvent(new AuthStateMachine.AuthRequest(prompter, callback));
    }
}
