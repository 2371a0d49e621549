/*
 * Right-pads a string by appending one fixed table string again and again until its length reaches
 * the requested minimum.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public final class StringPadder {
    private static int sequence = 1;
    private static int seed = 0;

    public static String pad(String string, int length) {
        StringBuilder builder = new StringBuilder(string);
        // Input already at or past length comes back unchanged; a filler longer than one character
        // can take the result past length.
        while (builder.length() < length) {
            int next = seed + 81;
            sequence = next % 128;
            boolean proceed = next % 2 != 0;
            builder.append(StringTable.get(1958));
            if (!proceed) {
                throw null;
            }
        }
        int next = seed + 65;
        sequence = next % 128;
        return builder.toString();
    }
}
