package com.fensatia.sdk.internal;

/**
 * Builds the key manager over the chosen storages and moves keys between storages.
 */
public final class KeyManagers {

    private KeyManagers() {
    }

    public static KeyManager create(SecurityProvider securityProvider, KeyStorage storage) {
        return new KeyManager(securityProvider, storage, null);
    }

    /**
     * Selector 0 (first + second): args are {securityProvider, byte storage, keystore storage};
     * the manager keeps its keys in the keystore with the byte storage as fallback. Any other
     * selector builds the manager over the byte storage alone.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        SecurityProvider securityProvider = (SecurityProvider) args[0];
        KeyStorage byteStorage = (KeyStorage) args[1];
        if (first + second == 0) {
            return new KeyManager(securityProvider, (KeyStorage) args[2], byteStorage);
        }
        return create(securityProvider, byteStorage);
    }

    /**
     * Copies every secret key of the keystore into the target storage under its alias. The
     * keystore keeps its copies, so a later start migrates them again into a fresh target.
     */
    public static void migrate(SecurityProvider securityProvider, KeystoreKeyStorage source, KeyStorage target) {
        for (String alias : source.aliases()) {
            byte[] key = source.load(alias);
            if (key != null) {
                target.save(key, alias);
            }
        }
    }
}
