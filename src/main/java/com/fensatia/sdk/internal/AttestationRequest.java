/*
 * Builds an output string from two digit strings one position at a time, parsing each character
 * pair to integers and appending the integer each pair yields. Static counters, rewritten on every
 * call and shared by all callers, choose between branches at several steps.
 */
package com.fensatia.sdk.internal;

/**
 * Combines two strings of decimal digits position by position.
 */
public final class AttestationRequest {
    private static int flowSeed = 1;
    private static int flowState;


    /**
     * Integer.parseInt on the one-character string accepts only a digit; any other character
     * throws NumberFormatException.
     */
    private static int toDigit(char c) {
        int i = flowSeed + 51;
        flowState = i % 128;
        int i1 = i % 2;
        int digit = Integer.parseInt(java.lang.String.valueOf(c));
        int i2 = flowSeed + 95;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return digit;
    }

    /**
     * str drives the loop, so str2 must be at least as long as str or charAt throws
     * StringIndexOutOfBoundsException; an empty str gives an empty result.
     */
    public static java.lang.String combine(java.lang.String str, java.lang.String str2) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            int i2 = flowSeed + 103;
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
                sb.append(combine(str.charAt(i), str2.charAt(i)));
                i += 70;
            } else {
                sb.append(combine(str.charAt(i), str2.charAt(i)));
                i++;
            }
            int i3 = flowSeed + 81;
            flowState = i3 % 128;
            int i4 = i3 % 2;
        }
        return sb.toString();
    }

    private static int combine(char c, char c2) {
        int i = flowState + 59;
        flowSeed = i % 128;
        boolean z = i % 2 != 0;
        int digit = toDigit(c);
        int digit2 = toDigit(c2);
        int i2;
        if (!z) {
            i2 = digit * digit2 >>> 110;
        } else {
            // Sum branch: digits 7 and 5 give 12 % 10 = 2, so each appended value is a single
            // digit.
            i2 = (digit + digit2) % 10;
        }
        int i3 = flowState + 9;
        flowSeed = i3 % 128;
        if (i3 % 2 != 0) {
            return i2;
        }
        throw null;
    }
}
