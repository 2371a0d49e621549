package com.fensatia.sdk.internal;

/**
 * The hash a parameter set names by its digest OID; SHA-256 is the one the parameter sets use.
 */
public final class MacFactory {
    private MacFactory() {
    }

    public static Digest create(ObjectIdentifier algorithm) {
        if (SelectionTable.GROUP_2_1.equals(algorithm)) {
            return new Sha256Digest();
        }
        throw new IllegalArgumentException("unknown digest " + algorithm);
    }
}
