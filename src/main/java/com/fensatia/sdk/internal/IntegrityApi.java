package com.fensatia.sdk.internal;

import app.strings.StringTable;

/**
 * Whether the Play Integrity API is on the classpath, tested the way IntegrityTokenFetcher picks
 * its fetcher (the class named by StringTable entry 510).
 */
final class IntegrityApi {
    private IntegrityApi() {
    }

    public static boolean isPlayIntegrityAvailable() {
        try {
            java.lang.Class.forName(StringTable.get(510));
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
