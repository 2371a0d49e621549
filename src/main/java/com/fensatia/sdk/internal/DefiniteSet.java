/*
 * Encodes a set of elements as DER with a definite length. It caches the total encoded size of its
 * elements, fills the cache on first need, and never recomputes it. The size comes from converting
 * each element to its DER primitive. encode writes the tag, the cached length, then every element
 * with its own tag.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class DefiniteSet extends Asn1Set
{
    // cached length of the encoded contents, -1 until computed
    private int contentsLength;
    
    public DefiniteSet(final Element[] a) {
        super(a);
        this.contentsLength = -1;
    }
    
    public DefiniteSet() {
        this.contentsLength = -1;
    }
    
    /**
     * Sums each element's DER length including its tag, once. For example, elements of 3 and 5
     * bytes give 8, and later calls return the cached 8.
     */
    private int getContentsLength() throws IOException {
        if (this.contentsLength < 0) {
            final Asn1Encodable[] elements = super.elements;
            final int length = elements.length;
            int i = 0;
            int n = 0;
            while (i < length) {
                n += elements[i].toPrimitive().asDer().encodedLength(true);
                ++i;
            }
            this.contentsLength = n;
        }
        return this.contentsLength;
    }
    
    public DefiniteSet(final Element[] array, final byte b) {
        super(true, array);
        this.contentsLength = -1;
    }
    
    public DefiniteSet(final Asn1Encodable obj) {
        super(obj);
        this.contentsLength = -1;
    }
    
    @Override
    public final int encodedLength(final boolean b) throws IOException {
        return Asn1Writer.lengthOf(b, this.getContentsLength());
    }
    
    @Override
    public final Asn1Object asObject() {
        return this;
    }
    
    @Override
    public final Asn1Object asDer() {
        // A sorted set is already in DER order, so it is returned as is; otherwise the base class
        // builds the DER form.
        if (super.sorted) {
            return this;
        }
        return super.asDer();
    }
    
    @Override
    public final void encode(final Asn1Writer stream, final boolean b) throws IOException {
        if (b) {
            // 49 is 0x31, the universal SET tag with the constructed bit set.
            stream.out.write(49);
        }
        final Asn1Writer definiteOut = stream.subStream();
        final Asn1Encodable[] elements = super.elements;
        final int length = elements.length;
        final int contentsLength = this.contentsLength;
        int i = 0;
        // With no cached length and at most 16 elements, each element is converted only once. The
        // array lets the length pass and the write pass share the results, and the pass also fills
        // the cache.
        if (contentsLength < 0 && length <= 16) {
            final Asn1Object[] primitives = new Asn1Object[length];
            int total = 0;
            for (int j = 0; j < length; ++j) {
                total += (primitives[j] = elements[j].toPrimitive().asDer()).encodedLength(true);
            }
            this.contentsLength = total;
            stream.writeLength(total);
            while (i < length) {
                primitives[i].encode(definiteOut, true);
                ++i;
            }
            return;
        }
        // Here elements are converted a second time when written, after the length is taken from
        // the cache.
        stream.writeLength(this.getContentsLength());
        while (i < length) {
            elements[i].toPrimitive().asDer().encode(definiteOut, true);
            ++i;
        }
    }
}
