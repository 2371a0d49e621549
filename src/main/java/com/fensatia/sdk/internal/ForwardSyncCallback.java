package com.fensatia.sdk.internal;

import app.strings.StringTable;

public final class ForwardSyncCallback extends CallbackBase {

    public static final java.lang.Object classToken = SafetyNetApiKey.class;

    private final Selector selection;
    private final Reporter reporter;

    public ForwardSyncCallback(CallbackTarget target, Selector directive, Reporter reporter) {
        super(target);
        this.selection = directive;
        this.reporter = reporter;
        // Runs last, after selection and reporter are assigned, so anything init triggers sees
        // both fields set.
        this.init();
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
        reporter.report(error);
        super.onError(error);
    }

    @Override
    public java.lang.Object getTypeToken() {
        return classToken;
    }

    @Override
    public java.lang.Object getValue() {
        return ValueResolver.resolve(selection);
    }
}
