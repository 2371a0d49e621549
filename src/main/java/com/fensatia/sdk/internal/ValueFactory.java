package com.fensatia.sdk.internal;

import android.content.Context;

import app.strings.StringTable;

/**
 * The device checks by the name they report under (the parameter names of a device-integrity
 * request, and the SDK handle's own checks), each a ListenerDispatcher over its check bodies.
 */
public final class ValueFactory {
    private ValueFactory() {
    }

    /**
     * "root" runs RootDetector; the harmful-apps check (its name is hidden string 2072, the key
     * IntegrityChecker reads HarmfulAppsCheck's count under) runs HarmfulAppsScan; a name the SDK
     * holds no body for is a check that finds nothing and reports at once.
     */
    public static SecurityCheck create(java.lang.String name, Context context) {
        if ("root".equals(name)) {
            return new ListenerDispatcher(name, new RootDetector());
        }
        if (StringTable.get(2072).equals(name)) {
            return new ListenerDispatcher(name, new HarmfulAppsScan(context));
        }
        return new ListenerDispatcher(name);
    }

    /** The Play Integrity token for the request's nonce, reported under "app_attestation_nonce". */
    public static SecurityCheck createPlayIntegrity(Context context, java.lang.String nonce, java.lang.Long cloudProjectNumber) {
        return new ListenerDispatcher("app_attestation_nonce", new IntegrityTokenFetcher(context, nonce, cloudProjectNumber));
    }

    /**
     * Selector 0 (the only one called): the fallback attestation, reported under
     * "safetynet_signature" when Play Integrity cannot run; its body reports the attestation as
     * unavailable (args: context, the safetynet_signature nonce).
     */
    public static java.lang.Object invoke(java.lang.Object[] args, int key, int offset, int hash) {
        return new ListenerDispatcher("safetynet_signature", new IntegrityTokenFetcher.UnavailableFetcher()::fetch);
    }
}
