/*
 * Turns an authentication request into one call on an AppPinListener, made through a
 * CallbackExecutor. handle reads the request's AuthPolicy. When the PIN is not enabled, it builds
 * fixed-length properties from the length of the value stored for the request's service id.
 * Otherwise it builds length constraints from the policy. Either way the listener gets the
 * AppPinCallback given at construction, on whatever thread the executor runs the task.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.callback.AppPinCallback;
import com.fensatia.sdk.listener.AppPinListener;

final class PinCallbackDispatcher {
    private final CallbackExecutor dispatcher;
    public final AppPinListener listener;
    private final ServiceDataTable keyStore;
    public final AppPinCallback callback;

    public PinCallbackDispatcher(CallbackExecutor dispatcher, AppPinListener listener, ServiceDataTable keyStore, AppPinCallback callback) {
        this.dispatcher = dispatcher;
        this.keyStore = keyStore;
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * Asks the listener to enter the existing PIN, or to choose a new one when
     * the request is an enrolment.
     */
    public final void handle(AuthImpl authRequest) {
        AuthPolicy enrolment;
        try {
            enrolment = authRequest.getPolicy();
        } catch (Throwable thrown) {
            // rethrow never returns normally, so the throw only tells the compiler that enrolment
            // is always assigned after the try.
            throw rethrow(thrown);
        }
        if (!enrolment.isPinEnabled()) {
            // The prompt learns only the stored value's length; for example, a six-character value
            // gives FixedLength(6).
            authenticate(keyStore.get(authRequest.getServiceId()).getValue().length());
        } else {
            enrol(enrolment);
        }
    }

    private void authenticate(final int length) {
        final com.fensatia.sdk.PinProperties properties = new FixedLength(length);
        // The listener is called inside the executor's task, not directly, so handle can return
        // before the listener runs.
        dispatcher.execute(new Runnable() {
            @Override
            public final void run() {
                listener.onAuthenticate(properties, callback);
            }
        });
    }

    private void enrol(AuthPolicy request) {
        // Constraints come straight from the policy's minimum and maximum lengths.
        final com.fensatia.sdk.PinConstraints constraints = new PinLengthRange(request.getMinLength(), request.getMaxLength());
        dispatcher.execute(new Runnable() {
            @Override
            public final void run() {
                listener.onEnrolment(constraints, callback);
            }
        });
    }

    // Rethrows the reflective lookup's checked exceptions unchanged, without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
