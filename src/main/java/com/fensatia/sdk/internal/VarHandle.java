package com.fensatia.sdk.internal;

import android.app.ActivityManager;

import com.fensatia.sdk.SecurityConfig;

import app.strings.StringTable;

public final class VarHandle implements com.fensatia.sdk.Info {
    /** The SDK's version (getVersion; the device report's SDK version). */
    static final java.lang.String VERSION = "3.8.7";

    private final SecurityChecker check;
    private final SecurityConfig securityConfig;

    public VarHandle(SecurityChecker check, SecurityConfig securityConfig) {
        this.check = check;
        this.securityConfig = securityConfig;
    }

    /**
     * Returns ROOT only when the checker's legacy root check (selector 0) yields exactly 1, and DEFAULT for any other
     * result. A Throwable from the check or the reflective lookup is rethrown unchecked, not
     * treated as DEFAULT.
     */
    @Override
    public OsPrivilege getOsPrivilege() {
        try {
            if ((Integer) SecurityChecker.dispatch(new java.lang.Object[]{check, securityConfig}, -1675217874, 1675217874,
                    (Integer) java.lang.Class.forName(StringTable.get(501))
                            .getMethod("identityHashCode", java.lang.Object.class).invoke(null, check)) == 1) {
                return OsPrivilege.ROOT;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
        return OsPrivilege.DEFAULT;

    }

    @Override
    public java.lang.String getVersion() {
        return VERSION;
    }

    /**
     * Reads this process's own importance; only IMPORTANCE_FOREGROUND and IMPORTANCE_VISIBLE
     * count, so service, cached and background states all return false.
     */
    public static boolean isForeground() {
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);

        switch (appProcessInfo.importance) {
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND:
            case ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE:
                return true;
            default:
                return false;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
