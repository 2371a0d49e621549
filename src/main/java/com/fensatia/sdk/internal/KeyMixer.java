package com.fensatia.sdk.internal;

/**
 * Joins two pieces of key material into one: the first followed by the second.
 */
public final class KeyMixer {
    private KeyMixer() {
    }

    public static byte[] mix(byte[] first, byte[] second) {
        byte[] mixed = new byte[first.length + second.length];
        java.lang.System.arraycopy(first, 0, mixed, 0, first.length);
        java.lang.System.arraycopy(second, 0, mixed, first.length, second.length);
        return mixed;
    }
}
