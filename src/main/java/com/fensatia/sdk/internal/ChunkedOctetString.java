/*
 * Holds octet-string content as one byte array, either given directly or concatenated from parts.
 * Content with no parts and at most 1000 bytes is written as one primitive element. Anything else
 * is written as a constructed, indefinite-length element ending in the two zero end-of-contents
 * bytes. Inside that element the raw array is split into 1000-byte chunks, or the original parts
 * are written through writePrimitives. encodedLength mirrors encode's byte count, and
 * isConstructed selects the same case.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class ChunkedOctetString extends Asn1OctetString {
    private final Asn1OctetString[] parts;
    private final int chunkSize;

    public ChunkedOctetString(byte[] octets) {
        this(octets, (Asn1OctetString[]) null);
    }

    private ChunkedOctetString(byte[] octets, Asn1OctetString[] parts) {
        super(octets);
        this.parts = parts;
        this.chunkSize = 1000;
    }

    public ChunkedOctetString(Asn1OctetString[] originalParts) {
        this(concat(originalParts), originalParts);
    }

    public static byte[] concat(Asn1OctetString[] parts) {
        int count = parts.length;
        if (count == 0) {
            return EMPTY;
        }
        if (count == 1) {
            // Returns the single part's own array, so the result shares storage with that part.
            return parts[0].octets;
        }

        int totalLength = 0;
        for (int i = 0; i < count; ++i) {
            totalLength += parts[i].octets.length;
        }

        byte[] result = new byte[totalLength];
        int offset = 0;
        for (int i = 0; i < count; ++i) {
            byte[] octets = parts[i].octets;
            java.lang.System.arraycopy(octets, 0, result, offset, octets.length);
            offset += octets.length;
        }
        return result;
    }

    @Override
    public final int encodedLength(boolean constructed) throws IOException {
        if (parts == null && octets.length <= chunkSize) {
            return Asn1Writer.lengthOf(constructed, octets.length);
        }

        // The count covers the tag byte 36 (tag 4 with the constructed bit), the 0x80
        // indefinite-length byte and the two closing zeros, which gives 4. It drops to 3 when the
        // caller writes no tag.
        int length = constructed ? 4 : 3;

        if (parts != null) {
            for (int i = 0; i < parts.length; ++i) {
                length += parts[i].encodedLength(true);
            }
        } else {
            // For 2500 octets this gives 2 full chunks of 1000 plus a remainder of 500, and each
            // is sized by lengthOf(true, n).
            int fullChunks = octets.length / chunkSize;
            length += fullChunks
                    * Asn1Writer.lengthOf(true, chunkSize);
            int remainder = octets.length - (fullChunks * chunkSize);
            if (remainder > 0) {
                length += Asn1Writer.lengthOf(true, remainder);
            }
        }

        return length;
    }

    @Override
    public final boolean isConstructed() {
        return (parts != null) || octets.length > chunkSize;
    }

    // Large or composite values are written with indefinite length, split into chunks.
    @Override
    public final void encode(Asn1Writer out, boolean constructed) throws IOException {
        if (parts == null && octets.length <= chunkSize) {
            out.writeEncoded(constructed, 4, octets, 0, octets.length);
            return;
        }

        if (constructed) {
            out.out.write(36);
        }
        // 0x80 marks an indefinite length, so encode writes no byte count. The two zero bytes
        // written at the end close the element.
        out.out.write(0x80);
        if (parts == null) {
            for (int offset = 0; offset < octets.length; ) {
                int chunkLength = java.lang.Math.min(octets.length - offset, chunkSize);
                out.writeEncoded(true, 4, octets, offset, chunkLength);
                offset += chunkLength;
            }
        } else {
            out.writePrimitives(parts);
        }
        out.out.write(0x00);
        out.out.write(0x00);
    }
}
