package com.fensatia.sdk.internal;

/**
 * A curve in its ASN.1 form (X9.62 Curve): a sequence of its coefficients a and b as octet strings,
 * then the seed it was generated from, when known, as a bit string.
 */
public final class SignatureValue extends Asn1Encodable {
    private final Curve curve;
    private final byte[] seed;

    public SignatureValue(Curve curve, byte[] seed) {
        this.curve = curve;
        this.seed = org.bouncycastle.util.Arrays.clone(seed);
    }

    @Override
    public final Asn1Object toAsn1Object() {
        HeightArray vector = new HeightArray(3);
        vector.add(new NamedResource(curve.getA().getEncoded()));
        vector.add(new NamedResource(curve.getB().getEncoded()));
        if (seed != null) {
            vector.add(new DerEncodedBitString(seed, 0));
        }
        return new DerSequence(vector);
    }
}
