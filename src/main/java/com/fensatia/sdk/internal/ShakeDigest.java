/*
 * Computes SHAKE output at 128- or 256-bit strength on top of a Keccak base. It pads the absorbed
 * input once, then squeezes either a fixed or a caller-chosen number of bytes. Both output calls
 * reset the state, so each absorbed input yields one output.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public final class ShakeDigest extends KeccakBase {
  public ShakeDigest() {
    this(128);
  }

  public ShakeDigest(int bitLength) {
    super(checkBitLength(bitLength));
  }

  // Validated before the base constructor runs
  private static int checkBitLength(int bitLength) {
    if (bitLength != 128 && bitLength != 256) {
      throw new IllegalArgumentException(
          new StringBuilder(StringTable.get(737)).append(bitLength).append(" not supported for SHAKE").toString());
    }
    return bitLength;
  }

  @Override
  public final int getDigestLength() {
    // Twice the strength, in bytes: 128 gives 32 and 256 gives 64.
    return bitLength / 4;
  }

  @Override
  public final int doFinal(byte[] output, int outOff) {
    int outputLen = bitLength / 4;

    if (!padded) {
      pad(0xF, 4);
    }

    // The length is converted to bits. The long cast keeps large byte counts from overflowing int.
    squeezeBits(output, outOff, (long) outputLen * 8);

    reset();

    return outputLen;
  }

  @Override
  public final int squeeze(byte[] output, int outputLen) {
    if (!padded) {
      pad(0xF, 4);
    }

    // Unlike doFinal, this writes from offset 0 and takes its length from the caller.
    squeezeBits(output, 0, (long) outputLen * 8);

    reset();

    return outputLen;
  }

  @Override
  public final java.lang.String getAlgorithmName() {
    return new StringBuilder("SHAKE").append(bitLength).toString();
  }
}
