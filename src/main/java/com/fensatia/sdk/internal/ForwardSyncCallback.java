package com.fensatia.sdk.internal;

import app.strings.StringTable;

/**
 * The forward_sync step: sends a forward sync payload to the service and waits for its reply
 * (ProtocolHandler claims it by classToken when a forward_sync arrives).
 */
public final class ForwardSyncCallback extends RpcTask {

    public static final java.lang.Object classToken = ForwardSyncCallback.class;

    private final ForwardRequest selection;
    private final ErrorListener reporter;

    public ForwardSyncCallback(SecureClient target, ForwardRequest directive, ErrorListener reporter) {
        super(target);
        this.selection = directive;
        this.reporter = reporter;
        // Runs last, after selection and reporter are assigned, so anything init triggers sees
        // both fields set.
        this.initialize();
    }

    public static void pushMessage() {
        TransaktLog.debug("forwardSync", StringTable.get(531));
    }

    /**
     * Logs and reports the error before the base class handles it, so the reporter sees it first.
     */
    @Override
    public void onError(com.fensatia.sdk.Error error) {
        TransaktLog.log(3, error.toString(), new java.lang.String[]{"forwardSync", "onError"});
        reporter.onError(error);
        super.onError(error);
    }

    @Override
    public java.lang.Object getMarker() {
        return classToken;
    }

    @Override
    public java.lang.Object createPayload() {
        return ForwardSyncMessage.buildForwardSync(new OtpListener(rpc.versionStore.getVersion(rpc.getServiceId())),
                selection);
    }
}
