package com.fensatia.sdk.internal;

/**
 * Gives the extension registry messages are parsed with: the one RegistryLookup finds, else the
 * empty one.
 */
final class RegistryHolder {
    private RegistryHolder() {
    }

    static MultifactorConfig get() {
        return RegistryLookup.defaultInstance();
    }
}
