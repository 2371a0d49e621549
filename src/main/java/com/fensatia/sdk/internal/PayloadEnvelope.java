package com.fensatia.sdk.internal;

public final class PayloadEnvelope extends EncodableObject {
    public int firstValue, secondValue;
    public byte[] firstData, secondData, thirdData;
    public ExtraData extra;

    public PayloadEnvelope(final int firstValue, final int secondValue, final KeyData key, final AuthPayloads payload, final ByteSource source, final ExtraData extra) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        firstData = Codec.toBytes(key.material);
        secondData = payload.encode();
        thirdData = source.getBytes();
        this.extra = extra;
    }

    /**
     * Expects six elements in order: two integers, three byte strings, then the optional extra. A
     * wrong type throws ClassCastException.
     */
    public PayloadEnvelope(final SequenceElement sequence) {
        firstValue = ((IntegerElement) sequence.get(0)).intValue();
        secondValue = ((IntegerElement) sequence.get(1)).intValue();
        firstData = ((BytesElement) sequence.get(2)).bytes;
        secondData = ((BytesElement) sequence.get(3)).bytes;
        thirdData = ((BytesElement) sequence.get(4)).bytes;

        final Element ovject = sequence.get(5);
        // Element 5 is kept when it is already ExtraData, rebuilt from a sequence otherwise, and
        // null when absent.
        extra = ovject instanceof ExtraData ? (ExtraData) ovject
                : ovject != null ? new ExtraData(SequenceElement.from(
                        ovject)) : null;
    }

    @Override
    public PrimitiveElement toPrimitive() {
        final ElementVector p = new ElementVector();
        p.add(new IntegerElement(firstValue));
        p.add(new IntegerElement(secondValue));
        p.add(new OctetElement(firstData));
        p.add(new OctetElement(secondData));
        p.add(new OctetElement(thirdData));
        // The extra is added even when null. The element order must stay the same as the sequence
        // constructor reads it.
        p.add(extra);
        return new InvalidQrCodeException(p);
    }
}
