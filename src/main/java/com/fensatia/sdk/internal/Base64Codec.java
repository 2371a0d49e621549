package com.fensatia.sdk.internal;

/**
 * Base64 text of bytes and back.
 */
public final class Base64Codec {
    private Base64Codec() {
    }

    public static java.lang.String encode(byte[] bytes) {
        return java.util.Base64.getEncoder().encodeToString(bytes);
    }

    public static byte[] decode(java.lang.String text) {
        return java.util.Base64.getDecoder().decode(text);
    }
}
