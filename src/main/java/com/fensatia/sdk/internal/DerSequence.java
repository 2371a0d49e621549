package com.fensatia.sdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A SEQUENCE in DER: tag 0x30, the definite length, then each element's own DER encoding.
 */
public final class DerSequence extends Asn1Sequence {
    public DerSequence(HeightArray vector) {
        super(vector);
    }

    public DerSequence(Asn1Encodable element) {
        super(element);
    }

    private byte[] contents() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Asn1Writer writer = new Asn1Writer(out);
        for (Asn1Encodable element : this.elements) {
            element.toAsn1Object().encode(writer, true);
        }
        return out.toByteArray();
    }

    @Override
    public final void encode(Asn1Writer out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 0x30, contents());
    }

    @Override
    public final int encodedLength(boolean withTag) throws IOException {
        int length = 0;
        for (Asn1Encodable element : this.elements) {
            length += element.toAsn1Object().encodedLength(true);
        }
        return Asn1Writer.lengthOf(withTag, length);
    }

    @Override
    public final Asn1Object asDer() {
        return this;
    }

    @Override
    public final Asn1Object asObject() {
        return this;
    }

    @Override
    public final Asn1External toExternal() {
        return new CanonicalExternal(this);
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
    public final Asn1Set toSet() {
        return new DefiniteSet(elementArray());
    }
}
