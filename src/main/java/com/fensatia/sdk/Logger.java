package com.fensatia.sdk;

/**
 * Set by the app (TransaktSDK.setLogger) to receive the SDK's log lines. Lines are written only
 * while isDebug returns true; the level follows android.util.Log (3 debug … 6 error).
 */
public interface Logger {

    boolean isDebug();

    void write(int level, String message);
}
