/*
 * ASN.1 value with four fields in a fixed order: an integer header, width, height and an algorithm
 * identifier. One constructor builds it from values with the header set to zero; the other reads
 * it back from a sequence. toAsn1Object writes the same four fields into a DER sequence in that
 * order.
 */
package com.fensatia.sdk.internal;

public final class FingerprintListener extends Asn1Encodable {
    private final Asn1Integer header;
    public final int width;
    public final int height;
    public final AlgorithmIdentifier extra;

    public FingerprintListener(int width, int height, AlgorithmIdentifier extra) {
        // New instances always carry header 0, while parsed ones keep whatever integer the
        // sequence holds.
        this.header = new Asn1Integer(0L);
        this.width = width;
        this.height = height;
        this.extra = extra;
    }

    /**
     * Fields are read by position 0 to 3. A fourth element that is already AlgorithmIdentifier is reused,
     * otherwise it is parsed as a sequence.
     */
    public FingerprintListener(Asn1Sequence sequence) {
        this.header = Asn1Integer.getInstance(sequence.get(0));
        this.width = Asn1Integer.getInstance(sequence.get(1)).intValue();
        this.height = Asn1Integer.getInstance(sequence.get(2)).intValue();
        Asn1Encodable element = sequence.get(3);
        // A null fourth element leaves extra null.
        this.extra = element instanceof AlgorithmIdentifier ? (AlgorithmIdentifier) element : element != null ? new AlgorithmIdentifier(Asn1Sequence.getInstance(element)) : null;
    }

    @Override
    public final Asn1Object toAsn1Object() {
        HeightArray vector = new HeightArray();
        vector.add(this.header);
        vector.add(new Asn1Integer(this.width));
        vector.add(new Asn1Integer(this.height));
        vector.add(this.extra);
        return new DerSequence(vector);
    }
}
