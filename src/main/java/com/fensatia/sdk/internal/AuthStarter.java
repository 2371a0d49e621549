/*
 * Starts an authentication flow. start takes the service data table from the store and builds an
 * OTP callback seeded by a secure random source and an HMAC signer over the offline auth data and
 * the request. It wraps both in a sync listener, then hands the request to a PIN callback
 * dispatcher. The static tick and seed counters are shared by every instance and never change what
 * is called.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.callback.AuthAnswerCallback;
import com.fensatia.sdk.listener.AppPinListener;

public final class AuthStarter {
    private final KeyContext keyContext;
    private final DataStore source;
    private final AuthStateMachine mode;
    private final AppPinListener listener;

    private static int tick = 1;
    private static int seed;

    public AuthStarter(KeyContext keyContext, DataStore source, AuthStateMachine mode, AppPinListener listener) {
        this.keyContext = keyContext;
        this.source = source;
        this.mode = mode;
        this.listener = listener;
    }

    /**
     * Applies requirement to transition: the service's status check, which calls onSatisfied when
     * the service is connected and registered. The counter updates around the call do not affect
     * it.
     */
    public static void forward(SecureClient transition, Requirement requirement) {
        int i = seed + 107;
        tick = i % 128;
        int tail = i % 2;
        transition.checkServiceStatus(requirement);
        i = seed + 1;
        tick = i % 128;
        int tail2 = i % 2;
    }

    public final void start(AuthImpl request, AuthAnswerCallback listener) {
        ServiceDataTable session = source.getServiceData();

        OtpCallback otp = new OtpCallback(RandomSource.secureRandom());
        HmacSigner state = new HmacSigner(source.getOfflineAuth(), request);
        CallToActionSyncListener sync = new CallToActionSyncListener(
                keyContext.getParams(), mode, request, state, session, otp, listener
        );

        // The dispatcher gets the AppPinListener field, while the AuthAnswerCallback parameter
        // reaches only the sync listener built just before it.
        PinCallbackDispatcher flow = new PinCallbackDispatcher(keyContext.getKey(), this.listener, session, sync);
        flow.handle(request);

        int i = tick + 39;
        seed = i % 128;
        int tail = i % 2;
    }
}
