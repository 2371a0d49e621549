/*
 * Exposes a ready flag and a listener that receives its new and previous values.
 */
package com.fensatia.sdk.internal;

public interface Readiness {
    boolean isReady();

    interface Listener {
        void onChanged(boolean ready, boolean previous);
    }

    void setListener(Listener listener);
}
