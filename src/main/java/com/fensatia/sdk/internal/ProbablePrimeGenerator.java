/*
 * Generates a random probable prime of a given bit length that fits a public exponent. A candidate
 * is kept only if it is not 1 modulo the exponent and its square reaches squaredBound. It must
 * also pass small-factor and Miller-Rabin tests and have exponent and candidate minus 1 coprime.
 * Randomness and certainty come from params, which must be set before generate is called.
 */
package com.fensatia.sdk.internal;

import java.math.BigInteger;

import app.strings.StringTable;

public final class ProbablePrimeGenerator {
  public static final BigInteger ONE = BigInteger.valueOf(1L);
  public OddKeyParams params;

  // Number of primality test rounds for the given bit length and certainty.
  private static int rounds(int bitLength, int certainty) {
    int count;
    if (bitLength >= 1536) {
      if (certainty <= 100) {
        count = 3;
      } else if (certainty <= 128) {
        count = 4;
      } else {
        // For example, 2048 bits with certainty 140 gives (140 - 128 + 1) / 2 + 4 = 6 + 4 = 10
        // rounds.
        count = (certainty - 128 + 1) / 2 + 4;
      }

      return count;
    } else if (bitLength >= 1024) {
      if (certainty <= 100) {
        count = 4;
      } else if (certainty <= 112) {
        count = 5;
      } else {
        count = (certainty - 112 + 1) / 2 + 5;
      }

      return count;
    } else if (bitLength >= 512) {
      if (certainty <= 80) {
        count = 5;
      } else if (certainty <= 100) {
        count = 7;
      } else {
        count = (certainty - 100 + 1) / 2 + 7;
      }

      return count;
    } else {
      if (certainty <= 80) {
        count = 40;
      } else {
        // Below 512 bits, certainty 90 gives (90 - 80 + 1) / 2 + 40 = 5 + 40 = 45 rounds.
        count = (certainty - 80 + 1) / 2 + 40;
      }

      return count;
    }
  }

  private boolean passesTests(BigInteger candidate) {
    int count = rounds(candidate.bitLength(), this.params.certainty);
    return !org.bouncycastle.math.Primes.hasAnySmallFactors(candidate) && org.bouncycastle.math.Primes.isMRProbablePrime(candidate, this.params.getRandom(), count);
  }

  public final BigInteger generate(int bitLength, BigInteger exponent, BigInteger squaredBound) {
    // Allows five times the bit length in attempts, so 2048 bits allows 10,240 candidates. A bit
    // length of 0 allows no attempts and goes straight to the exception.
    for (int attempt = 0; attempt != bitLength * 5; attempt++) {
      BigInteger candidate = org.bouncycastle.util.BigIntegers.createRandomPrime(bitLength, 1, this.params.getRandom());
      BigInteger remainder = candidate.mod(exponent);
      BigInteger one = ONE;
      // Cheaper checks come first: the remainder, then the square against squaredBound, then the
      // primality tests, then gcd(exponent, candidate - 1) = 1, which makes the exponent
      // invertible modulo candidate - 1.
      if (!remainder.equals(one) && candidate.multiply(candidate).compareTo(squaredBound) >= 0 && this.passesTests(candidate) && exponent.gcd(candidate.subtract(one)).equals(one)) {
        return candidate;
      }
    }

    throw new IllegalStateException(StringTable.get(680));
  }
}
