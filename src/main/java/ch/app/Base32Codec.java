/*
 * Converts between bytes and Base32 text without padding, and adds an XOR step on top of that for
 * strings. decodeBase32 packs five bits from each accepted character into bytes, and encodeBase32
 * cuts bytes into five-bit groups that it maps through ALPHABET. decodeXor decodes Base32 first
 * and applies XOR second, while encodeXor does the reverse.
 */
package ch.app;

import java.nio.charset.StandardCharsets;

import app.strings.StringTable;

public final class Base32Codec {
    public static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    public static byte[] decodeBase32(final String input) {
        // Every 8 characters yield 5 bytes, and integer division drops leftover bits; for example,
        // 10 characters give 6 bytes.
        final byte[] output = new byte[input.length() * 5 / 8];
        // Count of bits already filled in output[j], kept modulo 8.
        int bits = 0;
        for (int i = 0, j = 0; i < input.length(); i++) {
            final char c = input.charAt(i);
            // Only upper-case letters and the digits 2 to 7 are decoded; any other character, such
            // as '=' or a space, is skipped without moving j.
            if (c >= 'A' && c <= 'Z' || c >= '2' && c <= '7') {
                // The 5-bit value is the character's position in string table entry 795.
                final int value = StringTable.get(795).indexOf(c);
                // With 3 or fewer bits used, the 5 new bits fit in the current byte; with exactly
                // 3 used they complete it, so the value is stored unshifted and j advances.
                if (bits <= 3) {
                    bits += 5;
                    bits %= 8;
                    if (bits == 0) {
                        output[j] |= (byte)value;
                        j++;
                        if (j >= output.length) {
                            break;
                        }
                    } else {
                        // Places the 5 bits just below those already set; for example, when bits
                        // becomes 5 the value is shifted left by 3 into the top of the byte.
                        output[j] |= (byte)(value << (8 - bits));
                    }
                } else {
                    // With more than 3 bits used, the value straddles two bytes; starting from 5
                    // used, bits becomes 2, the value's top 3 bits complete output[j] and its low
                    // 2 bits start the next byte at the top.
                    bits += 5;
                    bits %= 8;
                    output[j] |= value >>> bits;
                    j++;
                    // Stops once the array is full so nothing is written past its end; any
                    // remaining bits of that character are dropped.
                    if (j >= output.length) {
                        break;
                    }
                    output[j] |= (byte)(value << (8 - bits));
                }
            }
        }
        return output;
    }

    public static String encodeBase32(final byte[] input) {
        final StringBuilder result = new StringBuilder((input.length + 7) * 8 / 5);
        int bits = 0;
        int i = 0;
        while (i < input.length) {
            // Maps the signed byte to 0..255 so right shifts bring in no sign bits.
            final int current = input[i] >= 0 ? (int)input[i] : 256 + input[i];
            final int next;
            final int index;
            // With more than 3 bits consumed, the next 5-bit group runs into the following byte,
            // which counts as 0 past the end of the input.
            if (bits > 3) {
                i++;
                next = i < input.length ? (input[i] >= 0 ? input[i] : 256 + input[i]) : 0;
                // Worked case for the single byte 0xFF: the first group is 31 ('7') and leaves
                // bits at 5; here the low 3 bits shift left by 2 and join the top 2 bits of the
                // absent next byte, giving 28 ('4'), so the output is "74" with no padding.
                index = (current & (0xff >> bits)) << (bits + 5) % 8 | /* NOPMD */
                        (next >> (8 - (bits + 5) % 8));
                bits = (bits + 5) % 8;
            } else {
                // Otherwise the group lies inside the current byte, and i advances only when the
                // group ends exactly on the byte's last bit.
                index = (current >> 8 - (bits + 5)) & 0x1f;
                bits = (bits + 5) % 8;
                if (bits == 0) {
                    i++;
                }
            }
            result.append(ALPHABET.charAt(index));
        }
        return result.toString();
    }

    /**
     * Decodes a string, encoded with a base32 conversion and a xor procedure.
     * @param input
     *         input string which should be decoded
     * @return the decoded string
     */
    public static String decodeXor(final String input) {
        // Base32 decoding comes before the XOR step; encodeXor applies the same two steps in
        // reverse order.
        final byte[] encoded = decodeBase32(input);
        final byte[] decoded = {};
        final byte[] output = new byte[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            output[i] = (byte)(encoded[i] ^ decoded[i % 32]);
        }
        return new String(output, StandardCharsets.UTF_8);
    }

    /**
     * Encodes a string with a xor procedure and converts the result to base32.
     * @param input
     *         input string
     * @return output encoded String
     */
    public static String encodeXor(final String input) {
        final byte[] encoded = {};
        // One byte per char: the cast keeps only the low 8 bits of each XORed char.
        final byte[] bytes = new byte[input.length()];
        for (int i = 0; i < input.length(); i++) {
            bytes[i] = (byte)(input.charAt(i) ^ encoded[i % 32]);
        }
        final String output = encodeBase32(bytes);
        return output;
    }
}
