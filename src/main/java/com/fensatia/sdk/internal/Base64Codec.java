package com.fensatia.sdk.internal;

/**
 * Base64 text of bytes and back; the forms with flags take android.util.Base64's flags
 * (NO_PADDING 1, NO_WRAP 2, URL_SAFE 8). The package calls it also as Base64Url, ByteEncoder,
 * Encoding and StringCodec.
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

    public static java.lang.String encode(byte[] bytes, int flags) {
        return android.util.Base64.encodeToString(bytes, flags);
    }

    public static java.lang.String encodeToString(byte[] bytes, int flags) {
        return encode(bytes, flags);
    }

    public static byte[] decode(java.lang.String text, int flags) {
        return android.util.Base64.decode(text, flags);
    }

    /**
     * The keyed form of encode (selector 1231784890, -1231784890): args are {bytes, flags}.
     */
    public static java.lang.Object dispatch(java.lang.Object[] args, int first, int second, int third) {
        return encode((byte[]) args[0], ((java.lang.Integer) args[1]).intValue());
    }

    public static java.lang.Object encode(java.lang.Object[] args, int first, int second, int third) {
        return dispatch(args, first, second, third);
    }
}
