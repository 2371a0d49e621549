package com.fensatia.sdk.internal;

import android.content.Context;

/**
 * The SDK handle's own checks (TransaktSDK.createHandle): the current check, which the legacy root
 * check reads, and the two its threat list looks up by key. The context may be null (getInfo
 * before init): nothing reads it before a check runs.
 */
public final class DeviceIdentity {
    private DeviceIdentity() {
    }

    /** The current check: the legacy root check. */
    public static SecurityCheck getApplicationId(Context context) {
        return ValueFactory.create("root", context);
    }

    /** The "root" check of the threat list. */
    public static SecurityCheck getInstallationId(Context context) {
        return ValueFactory.create("root", context);
    }

    /** The "busybox" check of the threat list. */
    public static SecurityCheck getDeviceId(Context context) {
        return ValueFactory.create("busybox", context);
    }
}
