package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * The body length is cached once computed and never reset, so elements must not change after it is
 * measured or encoded.
 */
public final class DerEncodedSequence extends AsnSequence {
    // cached length of the encoded elements, -1 until computed
    private int bodyLength;

    public DerEncodedSequence() {
        this.bodyLength = -1;
    }

    public DerEncodedSequence(AsnEncodableList list) {
        super(list);
        this.bodyLength = -1;
    }

    public DerEncodedSequence(AsnEncodable element) {
        super(element);
        this.bodyLength = -1;
    }

    public DerEncodedSequence(AsnEncodable[] items) {
        super(items);
        this.bodyLength = -1;
    }

    public DerEncodedSequence(AsnEncodable[] items, byte b) {
        super(items, (byte) 0);
        this.bodyLength = -1;
    }

    public static DerEncodedSequence convert(AsnSequence sequence) {
        return (DerEncodedSequence) sequence.toDerObject();
    }

    /**
     * Sums each element's full DER encoding, tag and length included, and caches the total.
     */
    private int getBodyLength() throws IOException {
        int i = 0;
        if (this.bodyLength < 0) {
            int length = this.elements.length;
            for (int i2 = 0; i2 < length; i2++) {
                i += this.elements[i2].toPrimitive().toDerObject().encodedLength(true);
            }
            this.bodyLength = i;
        }
        return this.bodyLength;
    }

    @Override
    public final AsnPrimitive toDerObject() {
        return this;
    }

    @Override
    public final AsnExternal toExternal() {
        return new DerEncodedExternal(this);
    }

    @Override
    public final AsnPrimitive toDlObject() {
        return this;
    }

    @Override
    public final AsnSet toSet() {
        return new DerEncodedSet(false, toElementArray());
    }

    @Override
    public final AsnBitString toBitString() {
        return new DerEncodedBitString(ConstructedBitString.flatten(getBitStringParts()), false);
    }

    @Override
    public final AsnOctetString toOctetString() {
        return new DerEncodedOctetString(ConstructedOctetString.flatten(getOctetStringParts()));
    }

    @Override
    public final int encodedLength(boolean z) throws IOException {
        // The tag and length octets are added around the body length.
        return AsnOutputStream.lengthOfEncoding(z, getBodyLength());
    }

    @Override
    public final void encode(AsnOutputStream stream, boolean z) throws IOException {
        if (z) {
            // constructed SEQUENCE tag
            stream.out.write(48);
        }
        DerEncodingStream derOut = stream.toDerStream();
        int length = this.elements.length;
        // A cached length or more than 16 elements takes this path, which converts each element
        // again while writing.
        if (this.bodyLength >= 0 || length > 16) {
            stream.writeLength(getBodyLength());
            for (int i = 0; i < length; i++) {
                this.elements[i].toPrimitive().toDerObject().encode(derOut, true);
            }
            return;
        }
        // Small sequences convert each element once and keep the result, so the body length can be
        // written before the content, as DER requires.
        AsnPrimitive[] primitives = new AsnPrimitive[length];
        int i2 = 0;
        for (int i3 = 0; i3 < length; i3++) {
            primitives[i3] = this.elements[i3].toPrimitive().toDerObject();
            i2 += primitives[i3].encodedLength(true);
        }
        this.bodyLength = i2;
        stream.writeLength(this.bodyLength);
        for (int i4 = 0; i4 < length; i4++) {
            primitives[i4].encode(derOut, true);
        }
    }
}
