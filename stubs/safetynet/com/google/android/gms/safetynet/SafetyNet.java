/*
 * Stand-in for play-services-safetynet (served by no registry), compiled with the main code:
 * only the classes and members the SDK calls (SafetyNetAttestation, HarmfulAppsScan), written
 * here. It answers as a device without Google Play services: every request's task fails.
 */
package com.google.android.gms.safetynet;

import android.content.Context;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Context context) {
        return new SafetyNetClient();
    }
}
