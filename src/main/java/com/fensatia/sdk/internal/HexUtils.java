/*
 * String and hex helpers: substring replacement, bytes to lowercase hex and back, splitting on
 * dots with a doubled dot as an escape, and chars to bytes. The byte conversions return null for
 * null input and keep only the low eight bits of each value.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import app.strings.StringTable;

public final class HexUtils {
    public static char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Replaces matches from left to right without overlap, resuming just after each replacement;
     * for example, replacing aa with b in aaa gives ba.
     */
    public static java.lang.String replaceAll(java.lang.String str, java.lang.String str2, java.lang.String str3) {
        StringBuffer stringBuffer = new StringBuffer();
        int i = 0;
        while (true) {
            int indexOf = str.indexOf(str2, i);
            if (indexOf < 0) {
                break;
            }
            stringBuffer.append(str.substring(i, indexOf));
            stringBuffer.append(str3);
            i = indexOf + str2.length();
        }
        stringBuffer.append(str.substring(i));
        return stringBuffer.toString();
    }

    public static java.lang.String toHex(byte[] bArr) {
        // Null input gives null; otherwise the whole array is converted.
        if ((bArr == null ? 'R' : 31) != 31) {
            return null;
        }
        return toHex(bArr, bArr.length);
    }

    /**
     * Writes the first i bytes as two lowercase digits each, high nibble first. An i larger than
     * the array length throws ArrayIndexOutOfBoundsException.
     */
    public static java.lang.String toHex(byte[] bArr, int i) {
        if ((bArr == null ? '[' : 28) != 28) {
            return null;
        }
        StringBuffer stringBuffer = new StringBuffer(i * 2);
        for (int i2 = 0; i2 < i; i2++) {
            // Masking with 240 before the shift drops the sign extension, so byte -1 gives index
            // 15 and prints f.
            stringBuffer.append(HEX_DIGITS[(bArr[i2] & 240) >>> 4]);
            stringBuffer.append(HEX_DIGITS[bArr[i2] & 15]);
        }
        return stringBuffer.toString();
    }

    /**
     * Digits are read without regard to case. A string of odd length skips decoding and returns
     * length/2 zero bytes, so abc gives one zero byte; null gives null.
     */
    public static byte[] fromHex(java.lang.String str) {
        int i;
        if ((str == null ? 'T' : 28) != 28) {
            return null;
        }
        int length = str.length() / 2;
        byte[] bArr = new byte[length];
        if (str.length() % 2 == 0) {
            i = 0;
            int i2 = 0;
            for (int i3 = 0; i3 < length; i3++) {
                int toUpperCase = Character.toUpperCase(str.charAt(i));
                if (toUpperCase < 48 || toUpperCase > 57) {
                    if (toUpperCase >= 65 && toUpperCase <= 70) {
                        toUpperCase = (toUpperCase - 65) + 10;
                        i2 = toUpperCase << 4;
                    }
                } else {
                    toUpperCase -= 48;
                    i2 = toUpperCase << 4;
                }
                i++;
                char charAt = Character.toUpperCase(str.charAt(i));
                if (charAt < '0' || charAt > '9') {
                    if (charAt >= 'A' && charAt <= 'F') {
                        i2 += (charAt - 65) + 10;
                    }
                } else {
                    i2 += charAt - 48;
                }
                // Both branches keep the same low eight bits, so FF decodes to 255 and stores -1,
                // while 7F stores 127.
                if ((i2 < 128 ? '(' : 'Q') != '(') {
                    bArr[i3] = (byte) i2;
                } else {
                    bArr[i3] = (byte) (i2 - 256);
                }
                i++;
            }
        }
        return bArr;
    }

    /**
     * Each part starts from the table string initial. A single dot ends a part, and a doubled dot
     * adds one literal dot. Example: a..b.c gives initial followed by a.b, then initial followed
     * by c. Null input gives an empty array.
     */
    public static java.lang.String[] split(java.lang.String str) {
        Vector vector = new Vector();
        if (str != null) {
            java.lang.String initial = StringTable.get(1675);
            java.lang.String current = initial;
            boolean pendingDot = false;
            for (int i = 0; i < str.length(); i++) {
                char charAt = str.charAt(i);
                if (charAt == '.') {
                    if (pendingDot) {
                        // A doubled dot stands for a literal dot.
                        current = current + charAt;
                        pendingDot = false;
                    } else {
                        pendingDot = true;
                    }
                } else {
                    if (pendingDot) {
                        vector.addElement(current);
                        pendingDot = false;
                        current = initial;
                    }
                    current = current + charAt;
                }
            }
            // A trailing single dot closes the last part and adds one more part that holds only
            // the table string.
            if (pendingDot) {
                vector.addElement(current);
            } else {
                initial = current;
            }
            vector.addElement(initial);
        }
        java.lang.String[] parts = new java.lang.String[vector.size()];
        if (vector.size() > 0) {
            for (int i2 = 0; i2 < vector.size(); i2++) {
                parts[i2] = (java.lang.String) vector.elementAt(i2);
            }
        }
        return parts;
    }

    /**
     * Gives one byte per char holding the char's low eight bits, so a char of 233 becomes -23 and
     * chars above 255 lose their high bits; null gives null.
     */
    public static byte[] toBytes(java.lang.String str) {
        if ((str == null ? '(' : 27) != 27) {
            return null;
        }
        byte[] bArr = new byte[str.length()];
        for (int i = 0; i < str.length(); i++) {
            int charAt = str.charAt(i);
            if ((charAt < 128 ? ']' : 'U') != 'U') {
                bArr[i] = (byte) charAt;
            } else {
                bArr[i] = (byte) (charAt - 256);
            }
        }
        return bArr;
    }
}
