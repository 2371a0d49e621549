package com.fensatia.sdk.internal;

import android.util.Base64;

/**
 * Base64 text of the database's encoded (unencrypted) columns; the flags are android.util.Base64's.
 */
public final class StringCodec {
    private StringCodec() {
    }

    // Selector 0 (the first two numbers summed) encodes {bytes, flags}; the third number is unused.
    public static Object dispatch(Object[] args, int n1, int n2, int n3) {
        if (n1 + n2 != 0) {
            throw new IllegalArgumentException(String.valueOf(n1 + n2));
        }
        return Base64.encodeToString((byte[]) args[0], ((Number) args[1]).intValue());
    }

    public static byte[] decode(String text, int flags) {
        return Base64.decode(text, flags);
    }
}
