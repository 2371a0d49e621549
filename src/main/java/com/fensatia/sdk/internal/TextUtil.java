/*
 * Static string helpers for byte length, dot-joining and emptiness.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;

import app.strings.StringTable;

public final class TextUtil {
    /**
     * Null, or a charset the runtime does not support, yields 0 rather than an error.
     */
    public static int byteLength(String self) {
        if (self == null) {
            return 0;
        }
        try {
            return self.getBytes(StringTable.get(2033)).length;
        } catch (UnsupportedEncodingException e) {
            return 0;
        }
    }

    @NonNull
    public static String join(String x, String y) {
        return x == null ? String.valueOf(y) : x + "." + y;
    }

    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }
}
