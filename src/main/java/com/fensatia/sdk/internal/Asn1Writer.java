package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes Asn1Objects in DER: the tag when asked, the definite length, then the contents.
 */
public class Asn1Writer {
    public final OutputStream out;

    public Asn1Writer(OutputStream out) {
        this.out = out;
    }

    /**
     * Bytes taken by a value with contentLength contents octets: one tag byte when withTag, one
     * length byte under 128, else one plus a byte per significant length byte.
     */
    public static int lengthOf(boolean withTag, int contentLength) {
        int lengthOctets = 1;
        if (contentLength >= 128) {
            for (int remaining = contentLength; remaining != 0; remaining >>>= 8) {
                lengthOctets++;
            }
        }
        return (withTag ? 1 : 0) + lengthOctets + contentLength;
    }

    public final void writeLength(int length) throws IOException {
        if (length < 128) {
            out.write(length);
            return;
        }
        int count = 0;
        for (int remaining = length; remaining != 0; remaining >>>= 8) {
            count++;
        }
        out.write(0x80 | count);
        for (int shift = (count - 1) * 8; shift >= 0; shift -= 8) {
            out.write(length >> shift);
        }
    }

    public final void writeEncoded(boolean withTag, int tag, byte[] contents) throws IOException {
        writeEncoded(withTag, tag, contents, 0, contents.length);
    }

    /** Writes length bytes of contents from offset as the contents octets. */
    public final void writeEncoded(boolean withTag, int tag, byte[] contents, int offset, int length) throws IOException {
        if (withTag) {
            out.write(tag);
        }
        writeLength(length);
        out.write(contents, offset, length);
    }

    /** Writes a primitive BIT STRING (tag 3) of length bytes from offset, padByte its unused-bits octet. */
    public final void writeSegment(byte padByte, byte[] contents, int offset, int length) throws IOException {
        out.write(3);
        writeLength(length + 1);
        out.write(padByte);
        out.write(contents, offset, length);
    }

    /**
     * Writes a constructed value with indefinite length: the tag when asked, 0x80, each element
     * with its tag, then the two end-of-contents octets.
     */
    public final void writeElements(boolean withTag, int tag, Asn1Encodable[] elements) throws IOException {
        if (withTag) {
            out.write(tag);
        }
        out.write(0x80);
        for (Asn1Encodable element : elements) {
            element.toPrimitive().encode(this, true);
        }
        out.write(0);
        out.write(0);
    }

    /** Writes an identifier octet of the flags and tag number; numbers from 31 on follow it in base 128. */
    public final void writeTag(int flags, int tagNumber) throws IOException {
        if (tagNumber < 31) {
            out.write(flags | tagNumber);
            return;
        }
        out.write(flags | 0x1f);
        int shift = 0;
        while ((tagNumber >>> (shift + 7)) != 0) {
            shift += 7;
        }
        for (; shift > 0; shift -= 7) {
            out.write(0x80 | ((tagNumber >>> shift) & 0x7f));
        }
        out.write(tagNumber & 0x7f);
    }

    /** The DER writer for the values nested in a value this one writes. */
    public Asn1Writer subStream() {
        return new ObjectWriter(out);
    }

    /** The plain (definite-length) writer for the values nested in a value this one writes. */
    public Asn1Writer subOutput() {
        return new PrimitiveWriter(out);
    }

    /** Writes the value, tag included. */
    public void writePrimitive(Asn1Object value) throws IOException {
        value.encode(this, true);
    }

    /** Writes each element's Asn1Object form in turn, tag included. */
    public void writeElements(Asn1Encodable[] elements) throws IOException {
        for (Asn1Encodable element : elements) {
            writePrimitive(element.toPrimitive());
        }
    }

    /** Writes each part in turn, tag included. */
    public void writePrimitives(Asn1Object[] parts) throws IOException {
        for (Asn1Object part : parts) {
            writePrimitive(part);
        }
    }
}
