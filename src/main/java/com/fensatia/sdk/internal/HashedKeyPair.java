package com.fensatia.sdk.internal;

public final class HashedKeyPair extends Asn1Encodable {
    private final byte[] first, second;

    /**
     * Both inputs are kept as copies, so later changes to the caller's arrays do not reach them.
     */
    public HashedKeyPair(final byte[] first, final byte[] second) {
        this.first = org.bouncycastle.util.Arrays.clone(first);
        this.second = org.bouncycastle.util.Arrays.clone(second);
    }

    @Override
    public Asn1Object toAsn1Object() {
        final HeightArray vector = new HeightArray();
        // The encoded form is the integer 0 followed by both hashes.
        vector.add(new Asn1Integer(0L));
        vector.add(new NamedResource(first));
        vector.add(new NamedResource(second));
        return new DerSequence(vector);
    }
}
