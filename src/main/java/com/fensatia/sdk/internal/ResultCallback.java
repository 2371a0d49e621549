/*
 * Runs one RpcTask step whose payload is encoded on demand from the stored certificate source and
 * error info, using the protocol version the client holds for its service. Both hasResult and
 * createPayload call resolveResult, so each re-reads the version and encodes afresh; no result is
 * cached. On error the task calls SecureClient.dispatch on its client and then hands the error to
 * RpcTask's own onError.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

/**
 * The store_certificate step: sends the outcome of storing a certificate (its id and alias, with
 * the local step's error if any) and waits for the store_certificate_status reply.
 */
class ResultCallback extends RpcTask {
    // Control-flow counters; some parities end in a deliberate exception.
    private static int pathCounter;
    private static int branchCounter = 1;

    private ErrorInfo resultContext;
    private SignedData resultSource;
    /**
     * One shared Class object, so every ResultCallback returns the same marker from getMarker.
     */
    public static final Object KEY = ResultCallback.class;

    static {
        // With pathCounter still 0, this sets branchCounter to 121.
        branchCounter = (pathCounter + 121) % 128;
    }

    public ResultCallback(final SecureClient operationHost, final SignedData source, final ErrorInfo context) {
        super(operationHost);
        this.resultSource = source;
        this.resultContext = context;
        initialize();
    }

    /**
     * Returns null for an unsupported version, which hasResult reports as false and createPayload
     * passes on as the payload.
     */
    private Object resolveResult() {
        pathCounter = (branchCounter + 21) % 128;
        Object result;
        try {
            // The store_certificate_status message for the service's protocol version; a version
            // without it gives null.
            result = StoreCertificateStatusHandler.encode(new OtpListener(rpc.versionStore.getVersion(rpc.getServiceId())),
                    resultSource, resultContext);
        } catch (UnsupportedVersionException e) {
            return null;
        }
        branchCounter = (pathCounter + 73) % 128;
        return result;
    }

    @Override
    public final void onError(final com.fensatia.sdk.Error errorAsync) {
        try {
            // The two int keys sum to 0; forwardError's body reads neither them nor the identity
            // hash.
            forwardError(new Object[]{this, errorAsync}, 273803759, -273803759,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final Object getMarker() {
        int step = pathCounter;
        branchCounter = (step + 125) % 128;
        branchCounter = (step + 121) % 128;
        if ((step + 121) % 2 == 0) {
            throw null;
        }
        return KEY;
    }

    public final boolean hasResult() {
        // Encodes the whole payload only to test it for null, then drops the result.
        if (resolveResult() == null) {
            pathCounter = (branchCounter + 41) % 128;
            return false;
        }
        int step = pathCounter + 111;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 8 / 0;
        }
        return true;
    }

    @Override
    public final Object createPayload() {
        pathCounter = (branchCounter + 21) % 128;
        Object o = resolveResult();
        int step = pathCounter + 29;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 17 / 0;
        }
        return o;
    }

    public static java.lang.Object forwardError(java.lang.Object[] args, int XXHash, int arraySize, int constructor) throws java.lang.ClassNotFoundException, java.lang.IllegalAccessException, java.lang.NoSuchMethodException, java.lang.reflect.InvocationTargetException {
        // Static, so it gets the task as args[0] and the error as args[1].
        ResultCallback $self = (ResultCallback) args[0];
        com.fensatia.sdk.Error e = (com.fensatia.sdk.Error) args[1];
        branchCounter = (pathCounter + 11) % 128;
        // the service's session is disconnected before the error is reported
        SecureClient host = $self.rpc;
        SecureClient.dispatch(new Object[]{host}, -5122752, 5122757, ((Integer) Class.forName(StringTable.get(2145)).getMethod("identityHashCode", Object.class).invoke(null, host)).intValue());
        $self.superOnError(e);
        pathCounter = (branchCounter + 63) % 128;
        return null;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A static method cannot call super.onError, so this private instance helper makes that call
     * for forwardError.
     */
    private void superOnError(com.fensatia.sdk.Error error) {
        super.onError(error);
    }

}
