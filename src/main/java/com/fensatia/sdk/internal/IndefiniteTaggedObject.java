/*
 * Encodes a tagged object. Explicit tagging wraps the inner element, tag included, in the
 * indefinite length form, which ends with two zero bytes. Implicit tagging writes the inner
 * contents without their own tag. encodedLength follows the same steps as encode, so both must
 * change together.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class IndefiniteTaggedObject extends Asn1TaggedObject
{
    public IndefiniteTaggedObject(final int n, final int n2, final int n3, final Asn1Encodable attCert) {
        super(n, n2, n3, attCert);
    }
    
    @Override
    public final Asn1Sequence wrap(final Asn1Object primitive) {
        return new IndefiniteLengthSequence(primitive);
    }
    
    @Override
    public final void encode(final Asn1Writer out, final boolean b) throws IOException {
        final Asn1Object primitive = this.element.toPrimitive();
        final boolean explicit = this.isExplicit();
        if (b) {
            int flags = this.tagFlags;
            // Sets the constructed bit, matching isConstructed.
            if (explicit || primitive.isConstructed()) {
                flags |= 0x20;
            }
            out.writeTag(flags, this.tagNumber);
        }
        if (explicit) {
            // indefinite length, closed by two zero bytes
            out.out.write(128);
            primitive.encode(out, true);
            out.out.write(0);
            out.out.write(0);
        }
        else {
            primitive.encode(out, false);
        }
    }
    
    @Override
    public final int encodedLength(final boolean b) throws IOException {
        final Asn1Object primitive = this.element.toPrimitive();
        final boolean explicit = this.isExplicit();
        // The inner tag is counted only when explicit, and 3 covers the 0x80 length byte plus the
        // two closing zero bytes.
        int length = primitive.encodedLength(explicit);
        if (explicit) {
            length += 3;
        }
        int n;
        if (b) {
            int tag = this.tagNumber;
            // For example, tag 200 starts at 2, and 200>>>7 is 1, giving 3; the next shift gives
            // 0, so the tag takes 3 bytes.
            if (tag >= 31) {
                // high tag numbers take one more byte per 7 bits
                n = 2;
                while ((tag >>>= 7) != 0) {
                    ++n;
                }
            }
            else {
                n = 1;
            }
        }
        else {
            n = 0;
        }
        return length + n;
    }
    
    @Override
    public final boolean isConstructed() {
        return this.isExplicit() || this.element.toPrimitive().isConstructed();
    }
}
