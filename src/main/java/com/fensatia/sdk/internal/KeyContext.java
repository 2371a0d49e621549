package com.fensatia.sdk.internal;

/**
 * Holds a key with its parameters so one object can hand both to an authentication flow.
 */
public final class KeyContext {
    private static int counter = 1;
    private static int lastCounter;
    private final KeyMaterial key;
    private final KeyParams params;

    /**
     * Both references are stored as given; nothing here checks them for null.
     */
    public KeyContext(KeyMaterial key, KeyParams params) {
        this.key = key;
        this.params = params;
    }

    public final KeyMaterial getKey() {
        int i = counter + 13;
        lastCounter = i % 128;
        int parity = i % 2 == 0 ? 1 : 0;
        KeyMaterial k = key;

        if (parity == 0) {
            try {
                int temp = 84 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }

        return k;
    }

    public final KeyParams getParams() {
        int i = counter + 97;
        lastCounter = i % 128;

        if (i % 2 == 0) {
            return params;
        } else {
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
    }
}
