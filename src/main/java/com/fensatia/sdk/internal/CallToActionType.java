package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import app.strings.StringTable;

/**
 * Answers the service's create_csr request (ProtocolHandler.onCreateCsr): the step sends the
 * generated key's result with the error info of the local step, built by the service's session
 * ({@link MessageHandler}), and waits for the service's generate_certificate reply.
 */
class CallToActionType extends RpcTask {
    private static int branchCounter = 1;
    private static int branchState;
    private MessageHandler slot;
    private KeyGenerationResult callback;
    private ErrorInfo info;

    static {
        int start = 1 + 107;
        branchState = start % 128;
        if (start % 2 != 0) {
            throw null;
        }
    }

    public CallToActionType(SecureClient dispatcher, KeyGenerationResult callback, ErrorInfo info) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        super(dispatcher);
        this.slot = (MessageHandler) SecureClient.dispatch(new java.lang.Object[]{dispatcher}, 882242142, -882242134,
                ((Integer) java.lang.Class.forName(StringTable.getString(1485))
                .getMethod("identityHashCode", java.lang.Object.class).invoke(null, dispatcher)).intValue());
        this.callback = callback;
        this.info = info;
        initialize();
    }

    private java.lang.Object invokeSlot() {
        int next = branchState + 65;
        branchCounter = next % 128;
        try {
            if (next % 2 != 0) {
                return this.slot.buildEnrollment(this.callback, this.info);
            }
            this.slot.buildEnrollment(this.callback, this.info);
        } catch (UnsupportedVersionException e) {
            return null;
        }
        throw null;
    }

    private static java.lang.Object resolveMarker(java.lang.Object[] args) {
        CallToActionType target = (CallToActionType) args[0];
        int next = branchState + 71;
        int counter = next % 128;
        branchCounter = counter;
        if (next % 2 != 0) {
            java.lang.Object marker = MARKER;
            counter += 55;
            branchState = counter % 128;
            return marker;
        }
        throw null;
    }

    public static java.lang.Object resolve(java.lang.Object[] args, int first, int second, int third) {
        return resolveMarker(args);
    }
    public static final java.lang.Object MARKER = CallToActionType.class;

    @Override
    public final void onError(com.fensatia.sdk.Error error) {
        try {
            int next = branchCounter + 75;
            branchState = next % 128;
            if (next % 2 == 0) {
                SecureClient dispatcher = this.rpc;
                SecureClient.dispatch(new java.lang.Object[]{dispatcher}, -5122752, 5122757,
                        ((Integer) java.lang.Class.forName("java.lang.System")
                        .getMethod("identityHashCode", java.lang.Object.class).invoke(null, dispatcher))
                        .intValue());
                super.onError(error);
                int after = branchCounter + 125;
                branchState = after % 128;
                return;
            }
            SecureClient dispatcher = this.rpc;
            SecureClient.dispatch(new java.lang.Object[]{dispatcher}, -5122752, 5122757,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, dispatcher)).intValue());
            super.onError(error);
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final java.lang.Object getMarker() {
        try {
            return resolve(new java.lang.Object[]{this}, 481403197, -481403197,
                    ((Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final boolean hasResult() {
        if (invokeSlot() != null) {
            int state = branchState;
            int first = state + 1;
            branchCounter = first % 128;
            int second = state + 65;
            branchCounter = second % 128;
            if (second % 2 != 0) {
                return true;
            }
            throw null;
        }
        return false;
    }

    @Override
    public final java.lang.Object createPayload() {
        int next = branchState + 1;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            java.lang.Object result = invokeSlot();
            int after = branchCounter + 105;
            branchState = after % 128;
            return result;
        }
        invokeSlot();
        throw null;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
