package com.fensatia.sdk.internal;

public class XorMask {
    // XORs every byte whose index has its bit set in positions.
    public static void applyMask(byte[] bytes, byte mask, long positions) {
        for (int i = 0; i < bytes.length; i++) {
            // Java masks a long shift to six bits, so byte 64 tests bit 0 again, byte 65 tests bit
            // 1, and so on.
            if ((positions & (1L << i)) != 0) {
                bytes[i] = (byte) (bytes[i] ^ mask);
            }
        }
    }
}
