package com.fensatia.sdk.internal;

/**
 * Told by the push config service after the app replaced the push configuration.
 */
public final class PushConfigProvider {
    public void notifyChanged() {
        TransaktLog.log(3, "Push config updated");
    }
}
