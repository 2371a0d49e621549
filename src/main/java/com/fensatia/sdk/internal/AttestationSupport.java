/*
 * Picks the attestation mechanism available to the app by probing the classpath.
 * getAttestationType prefers Play Integrity. It falls back to SafetyNet only when that class loads
 * and the SecurityConfig holds a non-empty API key, and otherwise returns NONE. Each probe logs
 * its outcome at level 4, and all three methods update the same two static counters.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.SecurityConfig;

import app.strings.L;

public final class AttestationSupport {
    // Control-flow counters; their parity selects the branches taken below.
    private static int pushIndex;
    private static int stateIndex = 1;

    private static boolean isSafetyNetAvailable() {
        // The class to probe is named by a string-table entry; a ClassNotFoundException makes the
        // result false.
        java.lang.String className = L.a(714);
        int step = stateIndex + 81;
        pushIndex = step % 128;
        if (step % 2 != 0) {}
        try {
            java.lang.Class.forName(className);
            TransaktLog.log(4, "SafetyNet is available on this device");
        } catch (ClassNotFoundException e) {
            TransaktLog.log(4, "SafetyNet is not available on this device");
            return false;
        }
        // For example, stateIndex 1 gives next 106, which is even, so true is returned.
        int next = stateIndex + 105;
        pushIndex = next % 128;
        if ((next % 2 != 0 ? 52 : 89) != 52) {
            return true;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static java.lang.String getAttestationType(SecurityConfig securityConfig) {
        int step = pushIndex + 101;
        stateIndex = step % 128;
        int parity = step % 2;
        int zero = 0;
        // This labelled block is the Play Integrity check; breaking out of it moves on to the
        // SafetyNet check below.
        playIntegrity: {
            if (parity == 0) {
                boolean available = isPlayIntegrityAvailable();
                int marker;
                try {
                    int crash = 60 / 0;
                    marker = available ? 14 : 90;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker != 14) {
                    break playIntegrity;
                }
            } else if (!isPlayIntegrityAvailable()) {
                break playIntegrity;
            }
            int state = stateIndex;
            int next = state + 101;
            pushIndex = next % 128;
            // For example, with pushIndex 0, step is 101, which is odd, so the plain availability
            // check runs. stateIndex then becomes 101 and next is 202, which is even, so
            // GOOGLE_PLAY_INTEGRITY is returned.
            if ((next % 2 == 0 ? 1 : zero) != 0) {
                state += 61;
                pushIndex = state % 128;
                int stateParity = state % 2;
                return "GOOGLE_PLAY_INTEGRITY";
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // The key is read before SafetyNet is probed, and a null or empty key yields NONE even
        // when the class loads.
        java.lang.String safetyNetApiKey = securityConfig.getSafetyNetApiKey();
        if ((isSafetyNetAvailable() ? 27 : 85) == 27) {
            int next = stateIndex + 95;
            pushIndex = next % 128;
            int nextParity = next % 2;
            if (safetyNetApiKey != null && !safetyNetApiKey.isEmpty()) {
                int last = pushIndex + 37;
                stateIndex = last % 128;
                int lastParity = last % 2;
                return "GOOGLE_SAFETYNET";
            }
        }
        return "NONE";
    }

    public static boolean isPlayIntegrityAvailable() {
        int step = pushIndex + 67;
        stateIndex = step % 128;
        int parity = step % 2;
        try {
            // Loading IntegrityManager by name tells whether the Play Core integrity classes are
            // on the classpath.
            java.lang.Class.forName("com.google.android.play.core.integrity.IntegrityManager");
            TransaktLog.log(4, "Play Integrity is available on this device");
        } catch (ClassNotFoundException e) {
            TransaktLog.log(4, "Play Integrity is not available on this device");
            return false;
        }
        int next = stateIndex + 45;
        pushIndex = next % 128;
        int nextParity = next % 2;
        return true;
    }
}
