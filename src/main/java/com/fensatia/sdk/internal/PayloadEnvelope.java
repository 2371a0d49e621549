/*
 * ASN.1 structure of two integers, three byte strings and an optional algorithm identifier, built
 * either from SDK objects or from a parsed sequence. toAsn1Object writes the fields in the same
 * order the sequence constructor reads them: positions 0 and 1 are integers, 2 to 4 are byte
 * strings, and 5 is the identifier.
 */
package com.fensatia.sdk.internal;

public final class PayloadEnvelope extends Asn1Encodable {
    public int firstValue, secondValue;
    public byte[] firstData, secondData, thirdData;
    public AlgorithmIdentifier extra;

    public PayloadEnvelope(final int firstValue, final int secondValue, final KeyData key, final AuthPayloads payload, final ByteSource source, final AlgorithmIdentifier extra) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        // Each int of the key material becomes four bytes, lowest byte first, so 1 gives 01 00 00
        // 00.
        firstData = org.bouncycastle.util.Pack.intToLittleEndian(key.material);
        secondData = payload.encode();
        thirdData = source.getBytes();
        this.extra = extra;
    }

    public PayloadEnvelope(final Asn1Sequence sequence) {
        // The element order must match toAsn1Object, and an element of the wrong type fails with
        // ClassCastException.
        firstValue = ((Asn1Integer) sequence.get(0)).intValue();
        secondValue = ((Asn1Integer) sequence.get(1)).intValue();
        firstData = ((Asn1OctetString) sequence.get(2)).octets;
        secondData = ((Asn1OctetString) sequence.get(3)).octets;
        thirdData = ((Asn1OctetString) sequence.get(4)).octets;

        final Element ovject = sequence.get(5);
        // Element 5 is kept when it is already an AlgorithmIdentifier, rebuilt from a sequence otherwise, and
        // null when absent.
        extra = ovject instanceof AlgorithmIdentifier ? (AlgorithmIdentifier) ovject
                : ovject != null ? new AlgorithmIdentifier(Asn1Sequence.getInstance(
                        ovject)) : null;
    }

    @Override
    public Asn1Object toAsn1Object() {
        final HeightArray p = new HeightArray();
        p.add(new Asn1Integer(firstValue));
        p.add(new Asn1Integer(secondValue));
        p.add(new NamedResource(firstData));
        p.add(new NamedResource(secondData));
        p.add(new NamedResource(thirdData));
        // extra is added as it is, even when it is null because element 5 was absent.
        p.add(extra);
        return new DerSequence(p);
    }
}
