package com.fensatia.sdk.internal;

import app.strings.StringTable;

class SignupCodeLookup extends BaseOperation {

    public static final java.lang.Object keyClass = SignupCodeLookup.class;
    private SignupCode signupCode;
    private ContextInfo contextInfo;

    public SignupCodeLookup(OperationHost layoutTransition, SignupCode signupCode, ContextInfo contextInfo) {
        super(layoutTransition);
        this.signupCode = signupCode;
        this.contextInfo = contextInfo;
        // Runs after both fields are assigned, so initialize sees signupCode and contextInfo.
        initialize();
    }

    @Override
    public final void onError(com.fensatia.sdk.Error error) {
        try {
            // hand the host to the dispatcher before the error is reported
            OperationHost.dispatch(new java.lang.Object[]{this.host}, -5122752, 5122757,
                    ((Integer) java.lang.Class.forName(StringTable.lookup(500))
                            .getMethod("identityHashCode", java.lang.Object.class)
                            .invoke(null, this.host)).intValue());
            super.onError(error);
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged. The return type only lets the call site
            // be written as a throw.
            throw rethrow(e);
        }
    }

    @Override
    public final boolean isResolved() {
        return resolve() != null;
    }

    @Override
    public final java.lang.Object getKey() {
        return keyClass;
    }

    @Override
    public final java.lang.Object getResult() {
        return resolve();
    }

    /**
     * A LookupException yields null, so isResolved reports false and getResult returns null. The
     * resolver runs again on every call, and nothing is cached.
     */
    private java.lang.Object resolve() {
        try {
            return resolver.resolve(this.signupCode, this.contextInfo);
        } catch (LookupException ignore) {
            return null;
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
