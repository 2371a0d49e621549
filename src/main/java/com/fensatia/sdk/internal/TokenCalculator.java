package com.fensatia.sdk.internal;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The OATH one-time password (HOTP, RFC 4226): an HMAC-SHA1 over the moving factor under the
 * seed, dynamically truncated and reduced to the requested number of digits in the requested
 * radix. A PIN, when the OTP is PIN protected, is appended to the moving factor.
 */
public final class TokenCalculator {
    private TokenCalculator() {
    }

    /**
     * Returns {next state, OTP}: the next state is the moving factor plus one, so an event-based
     * OTP never repeats; a time-based one recomputes its factor from the clock before each call.
     */
    public static Object[] calculate(byte[] state, byte[] key, java.lang.String pin, byte digits, int radix) throws Exception {
        if (key == null || key.length == 0) {
            throw new IllegalStateException("OTP seed missing");
        }
        if (digits <= 0) {
            throw new IllegalArgumentException("OTP length " + digits);
        }
        byte[] factor = state;
        if (pin != null) {
            byte[] pinBytes = pin.getBytes(StandardCharsets.UTF_8);
            factor = new byte[state.length + pinBytes.length];
            java.lang.System.arraycopy(state, 0, factor, 0, state.length);
            java.lang.System.arraycopy(pinBytes, 0, factor, state.length, pinBytes.length);
        }
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(key, "HmacSHA1"));
        byte[] hash = mac.doFinal(factor);
        int offset = hash[hash.length - 1] & 0x0F;
        long binary = ((hash[offset] & 0x7F) << 24) | ((hash[offset + 1] & 0xFF) << 16)
                | ((hash[offset + 2] & 0xFF) << 8) | (hash[offset + 3] & 0xFF);
        long modulus = 1;
        for (int i = 0; i < digits && modulus <= binary; i++) {
            modulus *= radix;
        }
        java.lang.String otp = Long.toString(binary % modulus, radix);
        StringBuilder padded = new StringBuilder(digits);
        for (int i = otp.length(); i < digits; i++) {
            padded.append('0');
        }
        padded.append(otp);
        byte[] next = ByteConverter.fromLong(ByteConverter.toLong(state) + 1);
        return new Object[]{next, padded.toString()};
    }
}
