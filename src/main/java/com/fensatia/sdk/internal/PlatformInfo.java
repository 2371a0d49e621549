package com.fensatia.sdk.internal;

import android.os.Build;

/**
 * The platform the SDK runs on, as a service registration reports it: its name and release, as
 * in "Android 14". One shared instance.
 */
public final class PlatformInfo {
    private static final PlatformInfo INSTANCE = new PlatformInfo();

    private PlatformInfo() {
    }

    public static PlatformInfo getInstance() {
        return INSTANCE;
    }

    /** The platform's name and release, separated by one space. */
    public final java.lang.String getSummary() {
        return "Android " + Build.VERSION.RELEASE;
    }
}
