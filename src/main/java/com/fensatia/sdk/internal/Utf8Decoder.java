package com.fensatia.sdk.internal;

/**
 * An error-detecting UTF-8 decoder that uses a table-driven
 * finite-state machine to decode UTF-8 byte sequences.
 */
public final class Utf8Decoder {
    /**
     * Maps the low seven bits of a lead byte to its initial code point bits
     * (high byte) and its starting state (low byte).
     */
    private static final short[] encode = new short[128];

    /**
     * State transitions, indexed by the current state plus the high four bits
     * of a continuation byte. -2 marks an invalid sequence, -1 a finished one.
     */
    private static final byte[] continuation = new byte[112];

    static {
        byte[] utf8d = new byte[128];
        for (int i =   0; i <=  15; i += 1) utf8d[i] = 1;
        for (int i =  16; i <=  31; i += 1) utf8d[i] = 2;
        for (int i =  32; i <=  63; i += 1) utf8d[i] = 3;
        for (int i =  64; i <=  65; i += 1) utf8d[i] = 0;
        for (int i =  66; i <=  95; i += 1) utf8d[i] = 4;
        for (int i =  96; i <=  96; i += 1) utf8d[i] = 5;
        for (int i =  97; i <= 108; i += 1) utf8d[i] = 6;
        for (int i = 109; i <= 109; i += 1) utf8d[i] = 7;
        for (int i = 110; i <= 111; i += 1) utf8d[i] = 6;
        for (int i = 112; i <= 112; i += 1) utf8d[i] = 8;
        for (int i = 113; i <= 115; i += 1) utf8d[i] = 9;
        for (int i = 116; i <= 116; i += 1) utf8d[i] = 10;
        for (int i = 117; i <= 127; i += 1) utf8d[i] = 0;

        for (int iterator = 0; iterator <= continuation.length - 1; iterator += 1) continuation[iterator] = -2;
        for (int iterator =   8; iterator <=  11; iterator += 1) continuation[iterator] = -1;
        for (int iterator =  24; iterator <=  27; iterator += 1) continuation[iterator] =  0;
        for (int iterator =  40; iterator <=  43; iterator += 1) continuation[iterator] = 16;
        for (int iterator =  58; iterator <=  59; iterator += 1) continuation[iterator] =  0;
        for (int iterator =  72; iterator <=  73; iterator += 1) continuation[iterator] =  0;
        for (int iterator =  89; iterator <=  91; iterator += 1) continuation[iterator] = 16;
        for (int iterator = 104; iterator <= 104; iterator += 1) continuation[104] = 16;

        // Per class of lead byte above: the mask of its code point bits, and its starting state
        // (-2 for a byte that cannot start a sequence).
        byte[] shiftTable = new byte[]{0, 0, 0, 0, 0x1F, 0x0F, 0x0F, 0x0F, 0x07, 0x07, 0x07};
        byte[] charClasstate = new byte[]{-2, -2, -2, -2, 0, 48, 16, 64, 80, 32, 96};
        for (int index = 0; index < 128; index += 1) {
            byte flood = utf8d[index];
            encode[index] = (short)(charClasstate[flood] | (shiftTable[flood] & index) << 8);
    } }

    /**
     * Decodes the input UTF-8 byte array into the output character array
     * starting at zero and returns the number of characters produced. If
     * invalid byte sequences are found or the output character array is too
     * small to hold the result, a value of -1 is returned.
     *
     * @param input the byte input array
     * @param output the character output array
     * @return the number of characters produced, or -1 if error is found
     */
    public static int decode(byte[] input, char[] output) {
        int iIt = 0, oIt = 0;
        while (iIt < input.length) {
            int next = iIt + 1;
            byte data = input[iIt];
            if (data >= 0) {
                if (oIt >= output.length) return -1;
                output[oIt++] = (char) data;
                iIt = next;
                continue;
            }
            short x = encode[data & 0x7F];
            int ec = x >>> 8;
            byte state = (byte) x;
            while (state >= 0) {
                if (next >= input.length) return -1;
                byte cont = input[next];
                ec = ec << 6 | cont & 0x3F;
                state = continuation[state + ((cont & 0xFF) >>> 4)];
                next++;
            }
            if (state == -2) return -1; else if (ec <= 0xFFFF) {
                if (oIt < output.length) output[oIt++] = (char) ec; else return -1;
            } else if (oIt < output.length - 1) {
                output[oIt++] = (char) ((ec >>> 10) + 0xD7C0);
                output[oIt++] = (char) ((ec & 0x3FF) | 0xDC00);
            } else return -1;
            iIt = next;
        }
        return oIt;
    }
}
