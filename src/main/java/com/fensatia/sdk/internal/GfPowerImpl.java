/*
 * Raises a stored 128-bit field element to a non-negative power by square-and-multiply and writes
 * the 16-byte result. load parses the base, and must run before power reads it; each bit of pow,
 * lowest first, decides whether the running square is folded into the result.
 */
package com.fensatia.sdk.internal;

public final class GfPowerImpl implements GfPower {

	private long[] base;

	@Override
	public final void power(long pow, byte[] out) {

		final long[] result = new long[2];
		// the field's one: top bit of the first word
		result[0] = Long.MIN_VALUE;

		// Zero or negative pow skips the loop, leaving the one as the result. For pow 5 (binary
		// 101), bit 0 folds in base, bit 1 only squares to base^4, and bit 2 folds that in, giving
		// base^5.
		if (pow > 0) {

			final long[] squares = new long[2];
			squares[0] = base[0];
			squares[1] = base[1];
			do {
				if ((pow & 1L) != 0)
					GcmMath.multiply(result, squares);
				sqr(squares);
				pow >>>= 1;
			} while (pow > 0);
		}

		int outPositionIndex = 0;
		for (int i = 0; i < result.length; ++i) {
			final long value = result[i + 0];
			ByteCodec.writeInt((int) (value >>> 32), out,
					outPositionIndex);
			outPositionIndex += 4;
			ByteCodec.writeInt((int) value, out, outPositionIndex);
			outPositionIndex += 4;
		}
	}

	// squares x in place
	private void sqr(long[] x) {

		final long[] t = new long[4];
		org.bouncycastle.math.raw.Interleave.expand64To128Rev(x[0], t, 0);
		org.bouncycastle.math.raw.Interleave.expand64To128Rev(x[1], t, 2);

		// The 256-bit square is folded back to 128 bits by the shifts 1, 2, 7 and their 63, 62, 57
		// counterparts of the bit-reflected reduction.
		final long t2 = t[2] ^ ((t[3] << 63) ^ (t[3] << 62) ^ (t[3] << 57));
		final long y0 = t[0] ^ (t2 ^ (t2 >>> 1) ^ (t2 >>> 2) ^ (t2 >>> 7));
		final long y1 = t[1] ^ (t[3] ^ (t[3] >>> 1) ^ (t[3] >>> 2) ^ (t[3] >>> 7))
				^ ((t2 << 63) ^ (t2 << 62) ^ (t2 << 57));

		x[0] = y0;
		x[1] = y1;
	}

	@Override
	public final void load(byte[] bytes) {

		final long[] result = new long[2];
		int outPositionIndex = 0;
		for (int i = 0; i < result.length; ++i) {
			result[i + 0] = (((long) ByteCodec.readInt(
					bytes, outPositionIndex) & 0xffffffffL) << 32)
					| ((long) ByteCodec.readInt(bytes, outPositionIndex + 4) & 0xffffffffL);
			outPositionIndex += 8;
		}
		this.base = result;
	}
}
