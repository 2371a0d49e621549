/*
 * Key-generation parameters that carry an odd BigInteger candidate with a fixed certainty of 20.
 * Strengths below 12 and even candidates are rejected.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;
import java.security.SecureRandom;

import app.strings.StringTable;

public final class OddKeyParams extends org.bouncycastle.crypto.KeyGenerationParameters {
    public BigInteger candidate;
    public int certainty;

    public OddKeyParams(BigInteger bigInteger, SecureRandom secureRandom, int strength) {
        super(secureRandom, strength);
        if (strength < 12) {
            throw new IllegalArgumentException("key strength too small");
        } else if (bigInteger.testBit(0)) {
            this.candidate = bigInteger;
            this.certainty = 20;
        } else {
            throw new IllegalArgumentException(StringTable.get(1130));
        }
    }
}
