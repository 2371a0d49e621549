/*
 * Computes the size of, and writes, the encoding of an ASN.1 tagged value whose inner element is
 * first reduced to a plain object. In explicit mode the inner object keeps its own tag and length
 * inside a constructed outer tag that has its own length. In implicit mode only the inner content
 * follows the outer tag. encodedLength and encode take the same branches, so a change to one must
 * be mirrored in the other.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class PlainTaggedValue extends Asn1TaggedObject {
    @Override
    public final int encodedLength(boolean withTag) throws IOException {
        Asn1Object plain = this.element.toPrimitive().asObject();
        boolean explicit = isExplicit();
        // The inner object counts its own tag only in explicit mode.
        int length = plain.encodedLength(explicit);
        int tagLength = 1;
        if (explicit) {
            // Length octets: one below 128, otherwise a count octet plus the value octets
            int lengthOctets;
            if (length >= 128) {
                int remaining = length;
                // Starts at 2 for the count octet and the first value octet. A length of 300
                // shifts to 1 and then to 0, giving 3.
                lengthOctets = 2;
                while (true) {
                    remaining >>>= 8;
                    if (remaining == 0) {
                        break;
                    }
                    lengthOctets++;
                }
            } else {
                lengthOctets = 1;
            }
            length += lengthOctets;
        }
        if (withTag) {
            // Tag numbers from 31 up need extra base-128 octets
            int tag = tagNumber;
            if (tag >= 31) {
                // Starts at 2 for the leading identifier octet and the first base-128 octet. Tag
                // 200 shifts to 1 and then to 0, giving 3.
                int octets = 2;
                while (true) {
                    tag >>>= 7;
                    if (tag == 0) {
                        break;
                    }
                    octets++;
                }
                tagLength = octets;
            }
        } else {
            tagLength = 0;
        }
        return length + tagLength;
    }

    public PlainTaggedValue(int explicitness, int tagClass, int tagNumber, Asn1Encodable value) {
        super(explicitness, tagClass, tagNumber, value);
    }

    public PlainTaggedValue(boolean explicit, int tagNumber, Asn1Encodable value) {
        super(explicit, tagNumber, value);
    }

    @Override
    public final Asn1Sequence wrap(Asn1Object primitive) {
        return new TaggedSequence(primitive);
    }

    @Override
    public final Asn1Object asObject() {
        return this;
    }

    @Override
    public final boolean isConstructed() {
        return isExplicit() || this.element.toPrimitive().asObject().isConstructed();
    }

    @Override
    public final void encode(Asn1Writer output, boolean withTag) throws IOException {
        Asn1Object plain = this.element.toPrimitive().asObject();
        boolean explicit = isExplicit();
        if (withTag) {
            int flags = this.tagFlags;
            if (explicit || plain.isConstructed()) {
                // Bit 32 marks the encoding as constructed. Explicit mode always sets it because
                // it wraps a full inner encoding.
                flags |= 32;
            }
            output.writeTag(flags, tagNumber);
        }
        if (explicit) {
            // Written before the content, matching the length octets counted in encodedLength.
            output.writeLength(plain.encodedLength(true));
        }
        plain.encode(output.subOutput(), explicit);
    }
}
