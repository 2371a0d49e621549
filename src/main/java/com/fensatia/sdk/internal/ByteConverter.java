package com.fensatia.sdk.internal;

/**
 * Moving factors of the OTP calculation as 8 big-endian bytes.
 */
public final class ByteConverter {
    private ByteConverter() {
    }

    public static byte[] fromLong(long value) {
        byte[] bytes = new byte[8];
        for (int i = 7; i >= 0; i--) {
            bytes[i] = (byte) value;
            value >>>= 8;
        }
        return bytes;
    }

    public static long toLong(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }
}
