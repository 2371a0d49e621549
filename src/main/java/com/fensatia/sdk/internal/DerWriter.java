/*
 * Writes ASN.1 DER pieces to a wrapped stream: each write method emits a tag byte, then a definite
 * length from writeLength, then the content bytes. writeObjectIdentifier builds its content in a
 * separate buffer first, because the length has to be written before the content and is only known
 * once the content exists. Nested structures are built by encoding the inner parts to bytes first
 * and passing them to writeSet or one of the tagged writers.
 */
package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;

/**
 * Implements the DER encoding.
 */
public final class DerWriter extends FilterOutputStream {
    public DerWriter(OutputStream out) {
        super(out);
    }

    /**
     * Emits val as base-128 digits, most significant first, with the high bit set on every byte
     * except the last. For example, 300 becomes 0x82 0x2C. OutputStream.write keeps only the low
     * eight bits, so each shifted value yields one seven-bit digit, and each branch's bound fixes
     * how many digits are written.
     */
    private static void writeBase128(OutputStream out, long val) throws IOException {
        if (val < 128 /*(1<<7)*/) {
            out.write((int) val & 0x7f);
            return;
        }
        if (val < 16384 /*(1<<14)*/) {
            out.write((int) (val >> 7) | 0x80);
            out.write((int) val & 0x7f);
            return;
        }
        if (val < 2097152 /*(1<<21)*/) {
            out.write((int) (val >> 14) | 0x80);
            out.write((int) (val >> 7) | 0x80);
            out.write((int) val & 0x7f);
            return;
        }
        if (val < 268435456 /*(1<<28)*/) {
            out.write((int) (val >> 21) | 0x80);
            out.write((int) (val >> 14) | 0x80);
            out.write((int) (val >> 7) | 0x80);
            out.write((int) val & 0x7f);
            return;
        }
        if (val < 34359738368L /*(1<<35)*/) {
            out.write((int) (val >> 28) | 0x80);
            out.write((int) (val >> 21) | 0x80);
            out.write((int) (val >> 14) | 0x80);
            out.write((int) (val >> 7) | 0x80);
            out.write((int) val & 0x7f);
            return;
        }
        if (val < 4398046511104L /*(1<<42)*/) {
            out.write((int) (val >> 35) | 0x80);
            out.write((int) (val >> 28) | 0x80);
            out.write((int) (val >> 21) | 0x80);
            out.write((int) (val >> 14) | 0x80);
            out.write((int) (val >> 7) | 0x80);
            out.write((int) val & 0x7f);
            return;
        }
        if (val < 562949953421312L /*(1<<49)*/) {
            out.write((int) (val >> 42) | 0x80);
            out.write((int) (val >> 35) | 0x80);
            out.write((int) (val >> 28) | 0x80);
            out.write((int) (val >> 21) | 0x80);
            out.write((int) (val >> 14) | 0x80);
            out.write((int) (val >> 7) | 0x80);
            out.write((int) val & 0x7f);
            return;
        }
        if (val < 72057594037927936L /*(1<<56)*/) {
            out.write((int) (val >> 49) | 0x80);
            out.write((int) (val >> 42) | 0x80);
            out.write((int) (val >> 35) | 0x80);
            out.write((int) (val >> 28) | 0x80);
            out.write((int) (val >> 21) | 0x80);
            out.write((int) (val >> 14) | 0x80);
            out.write((int) (val >> 7) | 0x80);
            out.write((int) val & 0x7f);
            return;
        }
        // Values of 2^56 and above take nine bytes, and the first byte holds the remaining top
        // bits.
        out.write((int) (val >> 56) | 0x80);
        out.write((int) (val >> 49) | 0x80);
        out.write((int) (val >> 42) | 0x80);
        out.write((int) (val >> 35) | 0x80);
        out.write((int) (val >> 28) | 0x80);
        out.write((int) (val >> 21) | 0x80);
        out.write((int) (val >> 14) | 0x80);
        out.write((int) (val >> 7) | 0x80);
        out.write((int) val & 0x7f);
    }

    /**
     * SET tag 0x31. Null or empty data writes a zero length and no content.
     */
    public final void writeSet(byte[] data) throws IOException {
        out.write(0x31);
        if (data != null && data.length != 0) {
            writeLength(data.length);
            write(data);
        } else {
            writeLength(0);
        }
    }

    /**
     * BIT STRING tag 0x03. The content is a zero "unused bits" byte followed by value, so 3 value
     * bytes give a length of 4.
     */
    public final void writeBitString(byte[] value) throws IOException {
        // The first byte describes the amount of padding at the end of the contents
        final int contentsLength = value.length + 1;
        final byte[] content = new byte[contentsLength];
        content[0] = (byte) 0; // no padding
        java.lang.System.arraycopy(value, 0, content, 1, value.length);

        write(0x03);
        writeLength(contentsLength);
        write(content);
    }

    /**
     * Lengths from 0 to 127 use the one-byte short form. Longer lengths write 0x80 OR'd with a
     * byte count, then the length big-endian in that many bytes. For example, 300 counts 2 bytes
     * and is written as 0x82 0x01 0x2C.
     */
    public final void writeLength(int length) throws IOException {
        if (length > 127) {
            int size = 1;
            int val = length;

            while ((val >>>= 8) != 0) {
                size++;
            }

            write((byte) (size | 0x80));

            for (int i = (size - 1) * 8; i >= 0; i -= 8) {
                write((byte) (length >> i));
            }
        } else {
            write((byte) length);
        }
    }

    /**
     * The first two arcs are combined as first*40+second into one base-128 value. For example,
     * 1.2.840 writes 42, then 840 as 0x86 0x48.
     */
    public final void writeObjectIdentifier(java.lang.String oid) throws IOException {
        OidTokenizer tok = new OidTokenizer(oid);
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        OutputStream aOut = new DerWriter(bOut);
        long value = Integer.parseInt(tok.nextToken()) * 40 + Integer.parseInt(tok.nextToken());
        writeBase128(bOut, value);
        while (tok.position != -1) {
            java.lang.String token = tok.nextToken();
            // An arc shorter than 18 digits always fits in a long, and a longer one goes through
            // BigInteger instead.
            if (token.length() < 18) {
                writeBase128(bOut, Long.parseLong(token));
            } else {
                BigInteger bigValue = new BigInteger(token);
                // (bitLength+6)/7 rounds up to whole seven-bit digits, so a 64-bit value needs 10
                // bytes. Only zero gives 0 digits, and it is written as a single 0 byte.
                int byteCount = (bigValue.bitLength() + 6) / 7;
                if (byteCount == 0) {
                    bOut.write(0);
                } else {
                    byte[] tmp = new byte[byteCount];
                    for (int i = byteCount - 1; i >= 0; i--) {
                        // Fills the digits from the last byte backwards, each with the
                        // continuation bit set. The last byte's bit is cleared afterwards.
                        tmp[i] = (byte) (bigValue.intValue() & 0x7f | 0x80);
                        bigValue = bigValue.shiftRight(7);
                    }
                    tmp[tmp.length - 1] &= 0x7f;
                    bOut.write(tmp);
                }
            }
        }
        // Closing the wrapper also closes bOut, and a closed ByteArrayOutputStream still returns
        // its bytes from toByteArray.
        aOut.close();
        byte[] b = bOut.toByteArray();
        write(0x06);
        writeLength(b.length);
        write(b);
    }

    /**
     * INTEGER tag 0x02 around the given two's-complement bytes (as BigInteger.toByteArray gives).
     */
    public final void writeInteger(byte[] value) throws IOException {
        write(0x02);
        writeLength(value.length);
        write(value);
    }

    /**
     * Context-specific constructed tag [0] (0xa0). Null or empty input writes a zero length.
     */
    public final void writeConstructedTag0(byte[] encoded) throws IOException {
        out.write(0xa0);
        if (encoded != null && encoded.length != 0) {
            writeLength(encoded.length);
            write(encoded);
        } else {
            writeLength(0);
        }

    }

    /**
     * Context-specific primitive tag [2] (0x82). Only null takes the zero-length branch, but an
     * empty array writes the same bytes.
     */
    public final void writePrimitiveTag2(byte[] encoded) throws IOException {
        out.write(0x82);
        if (encoded != null) {
            writeLength(encoded.length);
            write(encoded);
        } else {
            writeLength(0);
        }
    }

    /**
     * Forwards the whole array in one call to the wrapped stream, because FilterOutputStream's
     * default writes one byte at a time.
     */
    @Override
    public final void write(byte[] bytes) throws IOException {
        out.write(bytes, 0, bytes.length);
    }

    @Override
    public final void write(byte[] bytes, int off, int len) throws IOException {
        out.write(bytes, off, len);
    }

}
