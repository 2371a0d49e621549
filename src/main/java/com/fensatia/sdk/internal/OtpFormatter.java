package com.fensatia.sdk.internal;

/**
 * Left-pads a number's digits with zeros to the given length; a longer value is kept whole.
 */
public final class OtpFormatter {
    private OtpFormatter() {
    }

    public static java.lang.String format(java.lang.String digits, int length) {
        StringBuilder padded = new StringBuilder(java.lang.Math.max(length, digits.length()));
        for (int i = digits.length(); i < length; i++) {
            padded.append('0');
        }
        return padded.append(digits).toString();
    }
}
