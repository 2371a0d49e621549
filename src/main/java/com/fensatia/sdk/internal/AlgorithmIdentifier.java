package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * An X.509 AlgorithmIdentifier read by Asn1InputStream: the algorithm's dotted OID and its
 * parameters (null when absent or NULL).
 */
public final class AlgorithmIdentifier {
    public final java.lang.String algorithm;
    public final java.lang.Object parameters;

    public AlgorithmIdentifier(Vector sequence) {
        this.algorithm = (java.lang.String) sequence.elementAt(0);
        this.parameters = sequence.size() > 1 ? sequence.elementAt(1) : null;
    }
}
