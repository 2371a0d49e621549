package com.fensatia.sdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Checks the app's manifest permissions the SDK needs.
 */
public final class Permissions {

    private Permissions() {
    }

    public static boolean isGranted(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Throws SecurityException naming the first permission of the list that is not granted.
     */
    public static void require(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(context, permission)) {
                throw new SecurityException("Missing permission: " + permission);
            }
        }
    }
}
