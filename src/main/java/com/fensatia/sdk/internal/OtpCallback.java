/*
 * Makes numeric one-time codes from a SecureRandom. generate either draws a random number below
 * 10^i or uses a fixed string from the string table, then formats it for i digits with
 * OtpFormatter and wraps it in an OtpResult.
 */
package com.fensatia.sdk.internal;

import java.security.SecureRandom;

import app.strings.StringTable;

final class OtpCallback implements OtpGenerator {
    private static int counterA = 1;
    private static int counterB = 0;
    private final SecureRandom random;

    public OtpCallback(
            SecureRandom secureRandom) {
        this.random = secureRandom;
    }

    private int randomValue(
            int i) {
        counterA = (counterB + 85) % 128;
        // Example: i = 6 gives pow = 1000000, so nextInt returns 0 to 999999; for i of 10 or more
        // the int cast caps pow at Integer.MAX_VALUE.
        int pow = (int) java.lang.Math.pow(10.0d, (double) i);
        int nextInt = this.random.nextInt(pow);
        // Zero is rejected and drawn again
        if (nextInt == 0) {
            int cb = counterB + 111;
            counterA = cb % 128;
            if (cb % 2 == 0) {
                randomValue(i);
                throw null;
            }
            // Each zero leads to one more recursive draw, so the result lies in 1 to 10^i - 1 and
            // can have fewer than i digits, such as 42 for i = 6.
            nextInt = randomValue(i);
        }
        return nextInt;
    }

    @Override // com.fensatia.sdk.internal.OtpGenerator
    public final OtpResult generate(
            int i,
            boolean z) {
        int cb = counterB + 73;
        counterA = cb % 128;
        if (cb % 2 != 0) {
            java.lang.String str;
            // z chooses a fresh random code; when it is false the fixed string-table entry is used
            // instead.
            if (z) {
                str = java.lang.String.valueOf(randomValue(i));
            } else {
                counterB = (counterA + 95) % 128;
                str = StringTable.get(1121);
            }

            return new OtpResult(OtpFormatter.format(str, i));
        }
        throw null;
    }
}
