package com.fensatia.sdk.internal;

import android.os.Build;

/**
 * Platform facts the permission flows depend on.
 */
final class PlatformChecks {

    private PlatformChecks() {
    }

    /**
     * Before Android 10 (API 29) there is no separate background location permission: the
     * foreground one covers it.
     */
    static boolean isExtendedPermissionImplied() {
        return Build.VERSION.SDK_INT < 29;
    }
}
