package com.fensatia.sdk.internal;

public final class StringUtil {
    private StringUtil() {
    }

    /**
     * True for null and for "".
     */
    public static boolean isEmpty(java.lang.String text) {
        return text == null || text.isEmpty();
    }
}
