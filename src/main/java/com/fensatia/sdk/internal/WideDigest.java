/*
 * Produces a 64-byte hash from eight 64-bit state words held by its base class. doFinal completes
 * the base processing, writes the words out and resets, so the instance can be reused at once.
 * copy and restore let callers save an intermediate state and return to it.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public final class WideDigest extends WideBase {
  public WideDigest() {
  }

  private WideDigest(WideDigest x) {
    super(x);
  }

  @Override
  public final int getDigestLength() {
    return 64;
  }

  @Override
  public final int doFinal(byte[] out, int outOff) {
    finish();

    // Each word is written high 32 bits first, then low, in 8-byte steps, so out needs 64 free
    // bytes from outOff. The low half of h7 ends at outOff + 63.
    ByteCodec.writeInt((int) (h0 >>> 32), out, outOff);
    ByteCodec.writeInt((int) (h0 & 0xFFFFffffL), out, outOff + 4);
    ByteCodec.writeInt((int) (h1 >>> 32), out, outOff + 8);
    ByteCodec.writeInt((int) (h1 & 0xFFFFffffL), out, outOff + 12);
    ByteCodec.writeInt((int) (h2 >>> 32), out, outOff + 16);
    ByteCodec.writeInt((int) (h2 & 0xFFFFffffL), out, outOff + 20);
    ByteCodec.writeInt((int) (h3 >>> 32), out, outOff + 24);
    ByteCodec.writeInt((int) (h3 & 0xFFFFffffL), out, outOff + 28);
    ByteCodec.writeInt((int) (h4 >>> 32), out, outOff + 32);
    ByteCodec.writeInt((int) (h4 & 0xFFFFffffL), out, outOff + 36);
    ByteCodec.writeInt((int) (h5 >>> 32), out, outOff + 40);
    ByteCodec.writeInt((int) (h5 & 0xFFFFffffL), out, outOff + 44);
    ByteCodec.writeInt((int) (h6 >>> 32), out, outOff + 48);
    ByteCodec.writeInt((int) (h6 & 0xFFFFffffL), out, outOff + 52);
    ByteCodec.writeInt((int) (h7 >>> 32), out, outOff + 56);
    ByteCodec.writeInt((int) (h7 & 0xFFFFffffL), out, outOff + 60);

    reset();

    return getDigestLength();
  }

  @Override
  public final void reset() {
    // Base state is cleared first, then the eight fixed starting words are loaded.
    super.reset();

    h0 = 0x6a09e667f3bcc908L;
    h1 = 0xbb67ae8584caa73bL;
    h2 = 0x3c6ef372fe94f82bL;
    h3 = 0xa54ff53a5f1d36f1L;
    h4 = 0x510e527fade682d1L;
    h5 = 0x9b05688c2b3e6c1fL;
    h6 = 0x1f83d9abfb41bd6bL;
    h7 = 0x5be0cd19137e2179L;
  }

  @Override
  public final LinkedNode copy() {
    return new WideDigest(this);
  }

  @Override
  public final java.lang.String getAlgorithmName() {
    return StringTable.get(741);
  }

  @Override
  public final void restore(LinkedNode o) {
    // The cast throws ClassCastException if o is not a WideDigest.
    copyFrom((WideDigest) o);
  }
}
