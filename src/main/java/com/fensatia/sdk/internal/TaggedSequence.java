package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A SEQUENCE in the plain definite-length form: tag 0x30, the length, then each element in its
 * plain form (asObject).
 */
public final class TaggedSequence extends Asn1Sequence {
    public TaggedSequence(Asn1Encodable element) {
        super(element);
    }

    @Override
    public final Asn1Object asObject() {
        return this;
    }

    @Override
    public final void encode(Asn1Writer out, boolean withTag) throws IOException {
        ByteArrayOutputStream contents = new ByteArrayOutputStream();
        Asn1Writer writer = new PrimitiveWriter(contents);
        for (Asn1Encodable element : this.elements) {
            writer.writePrimitive(element.toPrimitive());
        }
        out.writeEncoded(withTag, 0x30, contents.toByteArray());
    }

    @Override
    public final int encodedLength(boolean withTag) throws IOException {
        int length = 0;
        for (Asn1Encodable element : this.elements) {
            length += element.toPrimitive().asObject().encodedLength(true);
        }
        return Asn1Writer.lengthOf(withTag, length);
    }

    @Override
    public final Asn1External toExternal() {
        return new SequenceExternal(this);
    }

    @Override
    public final Asn1BitString toBitString() {
        return new FlatBitString(ChunkedBitString.concat(bitStringParts()));
    }

    @Override
    public final Asn1OctetString toOctetString() {
        return new NamedResource(ChunkedOctetString.concat(octetStringParts()));
    }

    @Override
    public final Asn1Set toSet() {
        return new EncodableSequence(false, elementArray());
    }
}
