package com.fensatia.sdk.internal;

/**
 * Rows of table d held in memory while a migration switches ciphers.
 */
final class StoreEntries {
    private StoreEntries() {
    }

    static final class Entry {
        final String key;
        final String value;

        Entry(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
