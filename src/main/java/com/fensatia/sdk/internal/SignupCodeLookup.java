package com.fensatia.sdk.internal;

import app.strings.StringTable;

/**
 * The check_certificate step: sends the signatures made for a check_certificate request (or, when
 * the local step failed, its error) and waits for the check_certificate_status reply.
 */
class SignupCodeLookup extends RpcTask {

    public static final java.lang.Object keyClass = SignupCodeLookup.class;
    private SignRequest signupCode;
    private ErrorInfo contextInfo;

    public SignupCodeLookup(SecureClient layoutTransition, SignRequest signupCode, ErrorInfo contextInfo) {
        super(layoutTransition);
        this.signupCode = signupCode;
        this.contextInfo = contextInfo;
        // Runs after both fields are assigned, so initialize sees signupCode and contextInfo.
        initialize();
    }

    @Override
    public final void onError(com.fensatia.sdk.Error error) {
        try {
            // the service's session is disconnected before the error is reported
            SecureClient.dispatch(new java.lang.Object[]{this.rpc}, -5122752, 5122757,
                    ((Integer) java.lang.Class.forName(StringTable.lookup(500))
                            .getMethod("identityHashCode", java.lang.Object.class)
                            .invoke(null, this.rpc)).intValue());
            super.onError(error);
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged. The return type only lets the call site
            // be written as a throw.
            throw rethrow(e);
        }
    }

    public final boolean isResolved() {
        return resolve() != null;
    }

    @Override
    public final java.lang.Object getMarker() {
        return keyClass;
    }

    @Override
    public final java.lang.Object createPayload() {
        return resolve();
    }

    /**
     * The check_certificate_status message for the service's protocol version. A version without
     * it (UnsupportedVersionException) yields null, so isResolved reports false and createPayload
     * returns null. The message is built again on every call, and nothing is cached.
     */
    private java.lang.Object resolve() {
        try {
            return CheckCertificateStatusHandler.encode(
                    new OtpListener(this.rpc.versionStore.getVersion(this.rpc.getServiceId())),
                    this.signupCode, this.contextInfo);
        } catch (UnsupportedVersionException ignore) {
            return null;
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
