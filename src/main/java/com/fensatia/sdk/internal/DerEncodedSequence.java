/*
 * Represents an ASN.1 SEQUENCE in DER form, where each element is reduced to its DER primitive
 * before its size is measured or it is written. asDer and asObject return the instance itself. The
 * conversions to external, set, bit string and octet string build new objects from the same
 * elements. encodedLength and encode share the cached bodyLength, so once either has summed the
 * element sizes, later calls reuse the total.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class DerEncodedSequence extends Asn1Sequence {
    // cached length of the encoded elements, -1 until computed
    private int bodyLength;

    public DerEncodedSequence() {
        this.bodyLength = -1;
    }

    public DerEncodedSequence(HeightArray list) {
        super(list);
        this.bodyLength = -1;
    }

    public DerEncodedSequence(Asn1Encodable element) {
        super(element);
        this.bodyLength = -1;
    }

    public DerEncodedSequence(Asn1Encodable[] items) {
        super(items);
        this.bodyLength = -1;
    }

    /**
     * The byte argument is ignored, and the superclass always receives 0.
     */
    public DerEncodedSequence(Asn1Encodable[] items, byte b) {
        super(items, (byte) 0);
        this.bodyLength = -1;
    }

    public static DerEncodedSequence convert(Asn1Sequence sequence) {
        return (DerEncodedSequence) sequence.asDer();
    }

    /**
     * Sums the full encoded size of each element's DER form, tag included. An empty sequence
     * caches 0, because only a negative value means the total is not yet computed.
     */
    private int getBodyLength() throws IOException {
        int i = 0;
        if (this.bodyLength < 0) {
            int length = this.elements.length;
            for (int i2 = 0; i2 < length; i2++) {
                i += this.elements[i2].toPrimitive().asDer().encodedLength(true);
            }
            this.bodyLength = i;
        }
        return this.bodyLength;
    }

    @Override
    public final Asn1Object asDer() {
        return this;
    }

    @Override
    public final Asn1External toExternal() {
        return new CanonicalExternal(this);
    }

    @Override
    public final Asn1Object asObject() {
        return this;
    }

    @Override
    public final Asn1Set toSet() {
        return new DefiniteSet(elementArray());
    }

    @Override
    public final Asn1BitString toBitString() {
        return new DerEncodedBitString(ChunkedBitString.concat(bitStringParts()), false);
    }

    @Override
    public final Asn1OctetString toOctetString() {
        return new NamedResource(ChunkedOctetString.concat(octetStringParts()));
    }

    @Override
    public final int encodedLength(boolean z) throws IOException {
        // Uses the same flag that decides in encode whether the tag byte 48 is written, together
        // with the cached or freshly summed body length.
        return Asn1Writer.lengthOf(z, getBodyLength());
    }

    @Override
    public final void encode(Asn1Writer stream, boolean z) throws IOException {
        if (z) {
            // constructed SEQUENCE tag
            stream.out.write(48);
        }
        // The tag and length go to stream directly, and the elements are written through this
        // sub-stream.
        Asn1Writer derOut = stream.subStream();
        int length = this.elements.length;
        // If the length is already cached, or there are more than 16 elements, the length comes
        // from getBodyLength and each element is converted again as it is written. A smaller
        // uncached sequence keeps its converted primitives in an array, so their sizes and
        // encodings come from the same objects.
        if (this.bodyLength >= 0 || length > 16) {
            stream.writeLength(getBodyLength());
            for (int i = 0; i < length; i++) {
                this.elements[i].toPrimitive().asDer().encode(derOut, true);
            }
            return;
        }
        Asn1Object[] primitives = new Asn1Object[length];
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            primitives[i3] = this.elements[i3].toPrimitive().asDer();
            i2 += primitives[i3].encodedLength(true);
        }
        // Caching here lets later encodedLength or encode calls skip the summing.
        this.bodyLength = i2;
        stream.writeLength(this.bodyLength);
        for (int i4 = 0; i4 < length; i4++) {
            primitives[i4].encode(derOut, true);
        }
    }
}
