package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.strings.StringTable;

/**
 * Push settings whose getters never return null: setters map null to an empty string or
 * NOT_SPECIFIED, and each setter returns this for chaining.
 */
public final class PushConfigImpl implements com.fensatia.sdk.push.config.PushConfig {
    @NotNull
    private com.fensatia.sdk.push.config.PushConfigType pushConfigType = com.fensatia.sdk.push.config.PushConfigType.NOT_SPECIFIED;
    @NotNull
    private java.lang.String senderId;
    @NotNull
    private java.lang.String token = senderId = StringTable.get(963);
    // Opaque control-flow counters; their values only steer branches.
    private static int flowState = 1;
    private static int flowStep;

    // Reflective dispatch entry; only the argument array is used.
    public static java.lang.Object dispatch(java.lang.Object[] args, int selector, int offset, int hash) {
        return readPushConfigType(args);
    }

    private static java.lang.Object readPushConfigType(java.lang.Object[] args) {
        // args[0] must be a PushConfigImpl, else the cast throws ClassCastException.
        PushConfigImpl config = (PushConfigImpl) args[0];
        int i = flowState + 11;
        flowStep = i % 128;
        int i1 = i % 2 != 0 ? 14 : 1;
        com.fensatia.sdk.push.config.PushConfigType type = config.pushConfigType;
        if (i1 == 14) {
            int i2 = 58 / 0;
        }
        return type;
    }

    @Override
    @NotNull
    public final java.lang.String getToken() {
        int i = flowState + 45;
        flowStep = i % 128;
        if (i % 2 == 0) {
            return this.token;
        }
        throw null;
    }

    @Override
    @NotNull
    public final java.lang.String getSenderId() {
        int i = flowStep + 91;
        int i1 = flowState = i % 128;
        int parity = i % 2;
        java.lang.String str = this.senderId;
        int i2 = i1 + 89;
        flowStep = i2 % 128;
        if (i2 % 2 == 0) {
            return str;
        }
        throw null;
    }

    @Override
    @NotNull
    public final com.fensatia.sdk.push.config.PushConfigType getPushConfigType() {
        try {
            // Routes through the dispatch entry with this object's identity hash; the value
            // returned is the stored type.
            return (com.fensatia.sdk.push.config.PushConfigType) dispatch(new java.lang.Object[]{this},
                    -1783021432, 1783021432,
                    (Integer) java.lang.Class.forName("java.lang.System")
                    .getMethod("identityHashCode", java.lang.Object.class).invoke(null, this));
        } catch (Throwable thrown) {
            // Failures from the reflective lookup are rethrown as they are, not wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    @NotNull
    public final com.fensatia.sdk.push.config.PushConfig setToken(@Nullable java.lang.String str) {
        int i = flowState + 7;
        flowStep = i % 128;
        if ((i % 2 == 0 ? '_' : 'M') != 'M') {
            if (str == null) {
                int i1 = flowState + 121;
                flowStep = i1 % 128;
                str = "";
            }
            this.token = str;
            int i3 = flowState + 45;
            flowStep = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 68 / 0;
            }
            return this;
        }
        throw null;
    }

    @Override
    @NotNull
    public final com.fensatia.sdk.push.config.PushConfig setSenderId(@Nullable java.lang.String str) {
        int i = flowStep;
        int i2 = i + 89;
        flowState = i2 % 128;
        int parity = i2 % 2;
        // null becomes an empty string, which keeps the @NotNull contract of getSenderId.
        this.senderId = str == null ? "" : str;
        int i3 = i + 77;
        flowState = i3 % 128;
        int parity2 = i3 % 2;
        return this;
    }

    @Override
    @NotNull
    public final com.fensatia.sdk.push.config.PushConfig setPushConfigType(@Nullable com.fensatia.sdk.push.config.PushConfigType pushConfigType) {
        char c;
        int i = flowStep;
        int i2 = i + 63;
        flowState = i2 % 128;
        int parity = i2 % 2;
        // null is replaced with NOT_SPECIFIED, the same as the initial value.
        if (pushConfigType == null) {
            c = 'A';
        } else {
            c = 11;
        }
        if (c != 11) {
            pushConfigType = com.fensatia.sdk.push.config.PushConfigType.NOT_SPECIFIED;
            int i3 = i + 119;
            flowState = i3 % 128;
            int parity2 = i3 % 2;
        }
        this.pushConfigType = pushConfigType;
        return this;
    }

    /**
     * The unchecked cast lets checked throwables pass without a throws clause; the return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
