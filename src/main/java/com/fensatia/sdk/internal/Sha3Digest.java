/*
 * A KeccakDigest limited to SHA-3 output sizes, with 256 as the default. Before each finalization
 * it sets its padding through setPadding.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public final class Sha3Digest extends KeccakDigest {

    public Sha3Digest() {
        this(256);
    }

    public Sha3Digest(int bitLength) {
        // The check is an argument expression, so an unsupported size throws before the
        // KeccakDigest constructor runs.
        super(checkBitLength(bitLength));
    }

    private static int checkBitLength(int bitLength) {
        switch (bitLength) {
            case 224:
            case 256:
            case 384:
            case 512:
                return bitLength;
            default:
                throw new IllegalArgumentException(StringTable.lookup(0x2d4) +
                        bitLength + " not supported for SHA-3");
        }
    }

    @Override
    public final int doFinal(byte[] out, int outOff) {
        setPadding(0x02, 2);
        return super.doFinal(out, outOff);
    }

    @Override
    public final java.lang.String getAlgorithmName() {
        // bitLength is inherited, so the default instance reports "SHA3-256".
        return "SHA3-" + bitLength;
    }


}
