/*
 * Turns the outcome of a PIN prompt into a Session on the AuthImpl and then starts an
 * authentication request. On error it stores a Session with no value and a true flag. On success
 * it checks the PIN against length constraints, encodes it with an OtpResult codec, signs the
 * encoded string with ContentSigner and stores the result as a Session with a false flag. Both
 * paths end in postRequest, which hands the AuthStateMachine an AuthRequest carrying the same
 * AuthImpl and answer callback, so the session has to be set before posting.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import app.strings.StringTable;

final class CallToActionSyncListener implements com.fensatia.sdk.callback.AppPinCallback {

    private final TaskExecutor taskRunner;

    public final AuthStateMachine requestHandler;

    public final AuthImpl serviceContext;

    private final ContentSigner transformer;

    private final ServiceDataTable codecCache;

    private final OtpGenerator codecFactory;

    public final com.fensatia.sdk.callback.AuthAnswerCallback answerCallback;

    private static int cycleA = 0;
    private static int cycleB = 1;

    public CallToActionSyncListener(TaskExecutor taskRunner, AuthStateMachine requestHandler, AuthImpl serviceContext, ContentSigner transformer, ServiceDataTable codecCache, OtpGenerator codecFactory, com.fensatia.sdk.callback.AuthAnswerCallback answerCallback) {
        this.taskRunner = taskRunner;
        this.requestHandler = requestHandler;
        this.serviceContext = serviceContext;
        this.transformer = transformer;
        this.codecCache = codecCache;
        this.codecFactory = codecFactory;
        this.answerCallback = answerCallback;
    }

    @Override
    public final void onError() {
        Session result = new Session(null, true);
        serviceContext.setSession(result);
        postRequest();
        int i = cycleB + 27;
        cycleA = i % 128;
        if (i % 2 == 0) return;
        try {
            throw new NullPointerException();
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final void onSuccess(java.lang.String pin) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Validation runs before encoding, signing and storing the session.
        validatePin(pin);
        // dispatch ignores its integer arguments and calls encodePinWith with this listener and
        // the PIN.
        java.lang.String encoded = (java.lang.String) dispatch(new java.lang.Object[]{this, pin}, 1718217303, -1718217303,
                ((Integer) java.lang.Class.forName("java.lang.System")
                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
        java.lang.String transformed = transformer.sign(encoded);
        Session result = new Session(transformed, false);
        serviceContext.setSession(result);
        postRequest();
        int i = cycleA + 97;
        cycleB = i % 128;
        int i2 = i % 2;
    }

    private void validatePin(java.lang.String pin) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        com.fensatia.sdk.PinConstraints constraints = pinConstraints();
        new PinValidator(constraints).validate(pin);
        int i = cycleB + 105;
        cycleA = i % 128;
        int i2 = i % 2;
    }

    /**
     * When the policy enables PIN, the allowed length comes from the policy's minimum and maximum.
     */
    private com.fensatia.sdk.PinConstraints pinConstraints() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = cycleB + 69;
        cycleA = i % 128;
        if (!(i % 2 != 0)) {
            AuthPolicy pinPolicy = serviceContext.getPolicy();
            if (pinPolicy.isPinEnabled()) {
                return new PinLengthRange(pinPolicy.getMinLength(), pinPolicy.getMaxLength());
            }
        } else {
            AuthPolicy pinPolicy = serviceContext.getPolicy();
            boolean pinEnabled = pinPolicy.isPinEnabled();
            try {
                int i2 = 71 / 0;
            } catch (Throwable t) {
                throw t;
            }
            if (pinEnabled) {
                return new PinLengthRange(pinPolicy.getMinLength(), pinPolicy.getMaxLength());
            }
        }
        // Otherwise the PIN must be exactly as long as the value of the codec cached for this
        // service; a value of 6 characters gives the range 6 to 6.
        OtpResult codec = codecCache.get(serviceContext.getServiceId());
        int length = codec.getValue().length();
        com.fensatia.sdk.PinConstraints constraints = new PinLengthRange(length, length);
        int i3 = cycleA + 109;
        cycleB = i3 % 128;
        int i4 = i3 % 2;
        return constraints;
    }

    private java.lang.String encodePin(java.lang.String pin) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return (java.lang.String) dispatch(new java.lang.Object[]{this, pin}, 1718217303, -1718217303, ((Integer) java.lang.Class.forName(StringTable.get(188)).getMethod("identityHashCode", new java.lang.Class[]{java.lang.Object.class}).invoke(null, new java.lang.Object[]{this})).intValue());
    }

    private static java.lang.Object encodePinWith(java.lang.Object... objectArray) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        CallToActionSyncListener self = (CallToActionSyncListener) objectArray[0];
        boolean bEnum = true;
        java.lang.String pin = (java.lang.String) objectArray[1];
        java.lang.String serviceId = self.serviceContext.getServiceId();
        OtpResult pinCodec;
        int i;
        // The ternary gives 51 only when the policy enables PIN; in that case a fresh codec sized
        // to this PIN is generated and cached, and otherwise the codec already cached for the
        // service is reused.
        if ((self.serviceContext.getPolicy().isPinEnabled() ? 51 : 74) != 74) {
            i = cycleA + 63;
            cycleB = i % 128;
            bEnum = i % 2 != 0 ? false : true;
            pinCodec = self.createCodec(pin, serviceId);
            if (bEnum) try {
                int i2 = 70 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else pinCodec = self.codecCache.get(serviceId);
        java.lang.String encryptedCode = pinCodec.encode(pin);
        i = cycleA + 11;
        cycleB = i % 128;
        int i2 = i % 2;
        return encryptedCode;
    }

    public static java.lang.Object dispatch(java.lang.Object[] parameters, int int_1, int int_2, int int_3) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return CallToActionSyncListener.encodePinWith(parameters);
    }

    private OtpResult createCodec(java.lang.String pin, java.lang.String serviceId) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        OtpResult codec;
        int i = cycleA + 33;
        cycleB = i % 128;
        if (!((i % 2 == 0 ? 0 : 1) == 1)) {
            boolean masked = serviceContext.getPolicy().isMasked();
            // The codec is sized to the PIN length and masked as the policy says, and it replaces
            // the service's cache entry, so later lookups for this service return it.
            codec = codecFactory.generate(pin.length(), masked);
            codecCache.put(serviceId, codec);
            try {
                int i2 = 44 / 0;
            } catch (Throwable t) {
                throw t;
            }
        } else {
            boolean masked = serviceContext.getPolicy().isMasked();
            codec = codecFactory.generate(pin.length(), masked);
            codecCache.put(serviceId, codec);
        }
        return codec;
    }

    private void postRequest() {
        taskRunner.execute(new Runnable() {
            private static int cycleC = 1;
            private static int cycleD = 0;

            @Override
            public void run() {
                // Runs later on the executor; the request carries the AuthImpl whose session was
                // set just before posting.
                requestHandler.onEvent(new AuthStateMachine.AuthRequest(serviceContext, answerCallback));
                int i = cycleD + 89;
                cycleC = i % 128;
                if (i % 2 == 0) {
                } else {
                    return;
                }
                try {
                    int i2 = 22 / 0;
                } catch (Throwable t) {
                    throw t;
                }
            }
        });
        int i = cycleB + 13;
        cycleA = i % 128;
        if (!(i % 2 != 0)) return;
    }
}
