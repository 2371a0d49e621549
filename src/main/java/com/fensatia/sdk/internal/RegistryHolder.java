package com.fensatia.sdk.internal;

/**
 * Gives the extension registry messages are parsed with; the SDK's messages declare no
 * extensions, so it is the empty one.
 */
final class RegistryHolder {
    private RegistryHolder() {
    }

    static MultifactorConfig get() {
        return MultifactorConfig.EMPTY;
    }
}
