package com.fensatia.sdk.internal;

import com.fensatia.sdk.BiometricEnrolmentStatus;
import com.fensatia.sdk.callback.AuthAnswerCallback;

/**
 * Fallback with no biometrics: it is never available and always reports NO_BIOMETRICS.
 */
final class Region implements BiometricSupport {

    public Region() {
    }

    public final boolean isAvailable() {
        return false;
    }

    public final BiometricEnrolmentStatus getStatus() {
        return BiometricEnrolmentStatus.NO_BIOMETRICS;
    }

    public final void requestFingerprint(final Prompter prompter, final AuthAnswerCallback callback, final AuthStateMachine executor, final CertificateChainClient transaction) {
        // Even when unsupported, it shows a status message and still hands the callback to the
        // executor.
        start(prompter, executor, callback, "Fingerprint not supported");
    }

    public final void reset() {
    }

    private static void start(final Prompter prompter, final AuthStateMachine executor, final AuthAnswerCallback callback, final java.lang.String status) {

        // The message is shown before the request is queued.
        prompter.show(MessageFactory.create(new StringContent(status)));
        executor.onEvent(new AuthStateMachine.AuthRequest(prompter, callback));
    }
}
