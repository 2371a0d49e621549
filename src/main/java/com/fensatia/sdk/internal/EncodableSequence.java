/*
 * Encodes a SET of elements in DER form. The content length is the sum of each element's tagged
 * encoded length; it is computed once and cached in cachedLength. encode writes the tag, that
 * length, then each element's primitive form through a sub-writer.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * A "set of" type.
 */
public final class EncodableSequence extends Asn1Set {
    // cache heavy computation
    private int cachedLength = -1;

    public EncodableSequence() {
        super();
    }

    public EncodableSequence(final HeightArray vector) {
        super(vector);
    }

    public EncodableSequence(final boolean flag, final Element[] encodables) {
        super(flag, encodables);
    }

    /**
     * Compute the length of the encoding of the object, ignoring
     * the initial identifier octet.
     */
    private int computeLength() throws IOException {
        // -1 marks the length as unmeasured; once set it is never recomputed, so later changes to
        // elements would not be reflected.
        if (cachedLength < 0) {
            final int length = elements.length;
            int length2 = 0;
            for (int i = 0; i < length; i += 1) {
                length2 += elements[i].toPrimitive().asObject().encodedLength(true);
            }
            cachedLength = length2;
        }
        return cachedLength;
    }

    @Override
    public final int encodedLength(final boolean withTag) throws IOException {
        return Asn1Writer.lengthOf(withTag, computeLength());
    }

    @Override
    public final Asn1Object asObject() {
        return this;
    }

    @Override
    public final void encode(final Asn1Writer output, final boolean withTag) throws IOException {
        if (withTag) {
            // 49 is 0x31, the ASN.1 tag for a constructed SET.
            output.out.write(49);
        }
        final Asn1Writer subOutput = output.subOutput();
        final int length = elements.length;
        // On a first encode of up to 16 elements, each element is converted once, its length is
        // summed and the same objects are written, which avoids a second toPrimitive pass; larger
        // or already measured sets go through computeLength.
        if (cachedLength < 0
                && length <= 16) {
            int length2 = 0;
            final Asn1Object[] primitives = new Asn1Object[length];
            for (int i = 0; i < length; i += 1) {
                length2 += (primitives[i] = elements[i].toPrimitive().asObject()).encodedLength(true);
            }
            cachedLength = length2;
            output.writeLength(length2);
            for (int i2 = 0; i2 < length; i2 += 1) {
                subOutput.writePrimitive(primitives[i2]);
            }
            return;
        }
        output.writeLength(computeLength());
        for (int i3 = 0; i3 < length; i3 += 1) {
            subOutput.writePrimitive(elements[i3].toPrimitive());
        }
    }
}
