package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * An X.509 AlgorithmIdentifier: the algorithm's dotted OID and its parameters (null when absent or
 * NULL). Read by Asn1InputStream (plain Java parameters) or from an Asn1Sequence (an Asn1Encodable
 * parameter, which its ASN.1 form writes back after the OID).
 */
public final class AlgorithmIdentifier extends Asn1Encodable {
    public final java.lang.String algorithm;
    public final java.lang.Object parameters;

    public AlgorithmIdentifier(Vector sequence) {
        this.algorithm = (java.lang.String) sequence.elementAt(0);
        this.parameters = sequence.size() > 1 ? sequence.elementAt(1) : null;
    }

    public AlgorithmIdentifier(Asn1Sequence sequence) {
        this.algorithm = ObjectIdentifier.getInstance(sequence.get(0)).getId();
        this.parameters = sequence.size() > 1 ? sequence.get(1) : null;
    }

    @Override
    public final Asn1Object toAsn1Object() {
        HeightArray vector = new HeightArray(2);
        vector.add(new ObjectIdentifier(this.algorithm));
        if (this.parameters != null) {
            vector.add((Asn1Encodable) this.parameters);
        }
        return new DerSequence(vector);
    }
}
