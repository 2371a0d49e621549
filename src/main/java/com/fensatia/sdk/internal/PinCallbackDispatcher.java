package com.fensatia.sdk.internal;

import com.fensatia.sdk.callback.AppPinCallback;
import com.fensatia.sdk.listener.AppPinListener;

/**
 * Hands PIN prompts to the listener through the dispatcher, always passing the same callback.
 */
final class PinCallbackDispatcher {
    private final Dispatcher dispatcher;
    public final AppPinListener listener;
    private final KeyStore keyStore;
    public final AppPinCallback callback;

    public PinCallbackDispatcher(Dispatcher dispatcher, AppPinListener listener, KeyStore keyStore, AppPinCallback callback) {
        this.dispatcher = dispatcher;
        this.keyStore = keyStore;
        this.listener = listener;
        this.callback = callback;
    }

    /**
     * Asks the listener to enter the existing PIN, or to choose a new one when
     * the request is an enrolment.
     */
    public final void handle(AuthRequest authRequest) {
        EnrolmentRequest enrolment = authRequest.getEnrolment();
        if (!enrolment.isEnrolment()) {
            // For a non-enrolment request, the expected PIN length is the length of the value
            // stored for this service.
            authenticate(keyStore.find(authRequest.getServiceId()).getValue().length());
        } else {
            enrol(enrolment);
        }
    }

    private void authenticate(final int length) {
        final com.fensatia.sdk.PinProperties properties = new FixedLength(length);
        // The listener is reached only through the dispatcher. The properties are built before the
        // hand-off.
        dispatcher.execute(new Runnable() {
            @Override
            public final void run() {
                listener.onAuthenticate(properties, callback);
            }
        });
    }

    private void enrol(EnrolmentRequest request) {
        // Constraints come straight from the enrolment request's length and options.
        final com.fensatia.sdk.PinConstraints constraints = new PinConstraintsImpl(request.getLength(), request.getOptions());
        dispatcher.execute(new Runnable() {
            @Override
            public final void run() {
                listener.onEnrolment(constraints, callback);
            }
        });
    }
}
