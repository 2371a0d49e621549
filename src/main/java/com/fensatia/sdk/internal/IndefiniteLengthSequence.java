/*
 * Sequence variant whose encoded length is a fixed overhead plus the lengths of its elements. Its
 * bit string, octet string and set conversions wrap its parts in chunked or blocked types.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class IndefiniteLengthSequence extends Asn1Sequence {
    public IndefiniteLengthSequence(HeightArray vector) {
        super(vector);
    }

    public IndefiniteLengthSequence(Asn1Encodable encodable) {
        super(encodable);
    }

    public IndefiniteLengthSequence(Asn1Encodable[] encodables) {
        super(encodables);
    }

    public IndefiniteLengthSequence() {
    }

    @Override
    public final Asn1External toExternal() {
        return ((Asn1Sequence) asObject()).toExternal();
    }

    @Override
    public final int encodedLength(boolean z) throws IOException {
        // The overhead is 4 bytes when z is true and 3 otherwise. Each element adds its length
        // counted with z true, so two 5-byte elements with z true give 14.
        int i = z ? 4 : 3;
        for (Asn1Encodable element : this.elements) {
            i += element.toPrimitive().encodedLength(true);
        }
        return i;
    }

    @Override
    public final Asn1BitString toBitString() {
        return new ChunkedBitString(bitStringParts());
    }

    @Override
    public final Asn1OctetString toOctetString() {
        return new ChunkedOctetString(octetStringParts());
    }

    @Override
    public final Asn1Set toSet() {
        return new BlockedFocusSet(elementArray());
    }

    @Override
    public final void encode(Asn1Writer writer, boolean z) throws IOException {
        writer.writeElements(z, 48, this.elements);
    }
}
