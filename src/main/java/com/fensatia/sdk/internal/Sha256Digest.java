/*
 * Computes a SHA-256 digest from big-endian 32-bit words fed one at a time. processWord stores
 * each word into the schedule w and compresses a block into the eight chaining values once 16
 * words are in. setBitLength places the message length in the last two words, and writeState
 * finishes the message, emits the 32-byte digest and resets. copy and copyFrom duplicate the full
 * mid-message state.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public final class Sha256Digest extends BaseDigest {
	/**
	 * The 64 round constants, read as K[t] in round t of processBlock.
	 */
	public static final int[] K = new int[] { 0x428A2F98,
			0x71374491, 0xB5C0FBCF, 0xE9B5DBA5, 0x3956C25B, 0x59F111F1,
			0x923F82A4, 0xAB1C5ED5, 0xD807AA98, 0x12835B01, 0x243185BE,
			0x550C7DC3, 0x72BE5D74, 0x80DEB1FE, 0x9BDC06A7, 0xC19BF174,
			0xE49B69C1, 0xEFBE4786, 0x0FC19DC6, 0x240CA1CC, 0x2DE92C6F,
			0x4A7484AA, 0x5CB0A9DC, 0x76F988DA, 0x983E5152, 0xA831C66D,
			0xB00327C8, 0xBF597FC7, 0xC6E00BF3, 0xD5A79147, 0x06CA6351,
			0x14292967, 0x27B70A85, 0x2E1B2138, 0x4D2C6DFC, 0x53380D13,
			0x650A7354, 0x766A0ABB, 0x81C2C92E, 0x92722C85, 0xA2BFE8A1,
			0xA81A664B, 0xC24B8B70, 0xC76C51A3, 0xD192E819, 0xD6990624,
			0xF40E3585, 0x106AA070, 0x19A4C116, 0x1E376C08, 0x2748774C,
			0x34B0BCB5, 0x391C0CB3, 0x4ED8AA4A, 0x5B9CCA4F, 0x682E6FF3,
			0x748F82EE, 0x78A5636F, 0x84C87814, 0x8CC70208, 0x90BEFFFA,
			0xA4506CEB, 0xBEF9A3F7, 0xC67178F2 };

	private int h0, h1, h2, h3, h4, h5, h6, h7;

	/**
	 * Slots 0 to 15 hold the current block's words as processWord stores them, and processBlock
	 * derives slots 16 to 63 from them.
	 */
	private int[] w = new int[64];
	/**
	 * Number of words stored for the current block, 0 to 15 between calls.
	 */
	private int wordIndex;

	public Sha256Digest() {
		reset();
	}

	private Sha256Digest(final Sha256Digest src) {
		super(src);
		this.copyState(src);
	}

	/**
	 * Copies chaining values and buffered words after super.copyFrom, so the copy can continue
	 * hashing independently of src.
	 */
	private void copyState(final Sha256Digest src) {
		super.copyFrom(src);
		this.h0 = src.h0;
		this.h1 = src.h1;
		this.h2 = src.h2;
		this.h3 = src.h3;
		this.h4 = src.h4;
		this.h5 = src.h5;
		this.h6 = src.h6;
		this.h7 = src.h7;

		java.lang.System.arraycopy(src.w, 0, this.w, 0, src.w.length);
		this.wordIndex = src.wordIndex;
	}

	@Override
	public final int getDigestLength() {
		return 32;
	}

	@Override
	public final void processWord(final byte[] in, final int inOff) {
		// big-endian word
		final int n = in[inOff] << 24;
		final int n2 = n | (in[inOff + 1] & 255) << 16;
		final int n3 = n2 | (in[inOff + 2] & 255) << 8;
		final int n4 = n3 | (in[inOff + 3] & 255);
		this.w[this.wordIndex] = n4;

		this.wordIndex++;
		if (this.wordIndex == 16) {
			this.processBlock();
		}
	}

	@Override
	public final void setBitLength(final long bitLength) {
		// The length must sit in words 14 and 15; if word 14 is already used, the block is
		// compressed first, which clears it, and the length goes into a fresh block.
		if (this.wordIndex > 14) {
			this.processBlock();
		}
		this.w[14] = (int) (bitLength >>> 32);
		this.w[15] = (int) bitLength;
	}

	@Override
	public final void reset() {
		super.reset();

		/*
		 * SHA-256 initial hash value
		 */
		this.h0 = 0x6a09e667;
		this.h1 = 0xbb67ae85;
		this.h2 = 0x3c6ef372;
		this.h3 = 0xa54ff53a;
		this.h4 = 0x510e527f;
		this.h5 = 0x9b05688c;
		this.h6 = 0x1f83d9ab;
		this.h7 = 0x5be0cd19;

		this.wordIndex = 0;
		for (int i = 0; i != this.w.length; i++) {
			this.w[i] = 0;
		}
	}

	@Override
	public final void processBlock() {
		/*
		 * expand 16 word block into 64 word blocks.
		 */
		for (int t = 16; t <= 63; t++) {
			// Each new word mixes four earlier ones through Theta0 and Theta1, with int additions
			// wrapping modulo 2^32 as the algorithm needs.
			this.w[t] = Theta1(this.w[t - 2]) + this.w[t - 7]
					+ Theta0(this.w[t - 15]) + this.w[t - 16];
		}

		/*
		 * set up working variables.
		 */
		int a = this.h0;
		int b = this.h1;
		int c = this.h2;
		int d = this.h3;
		int e = this.h4;
		int f = this.h5;
		int g = this.h6;
		int h = this.h7;

		int t = 0;
		// Eight rounds per pass, 64 in all: rather than moving a to h down each round, the
		// variables swap roles, and after round 8i+7 each one is back in its starting role.
		for (int i = 0; i < 8; i++) {
			// t = 8 * i
			h += Sum1(e) + Ch(e, f, g) + K[t] + this.w[t];
			d += h;
			h += Sum0(a) + Maj(a, b, c);
			++t;

			// t = 8 * i + 1
			g += Sum1(d) + Ch(d, e, f) + K[t] + this.w[t];
			c += g;
			g += Sum0(h) + Maj(h, a, b);
			++t;

			// t = 8 * i + 2
			f += Sum1(c) + Ch(c, d, e) + K[t] + this.w[t];
			b += f;
			f += Sum0(g) + Maj(g, h, a);
			++t;

			// t = 8 * i + 3
			e += Sum1(b) + Ch(b, c, d) + K[t] + this.w[t];
			a += e;
			e += Sum0(f) + Maj(f, g, h);
			++t;

			// t = 8 * i + 4
			d += Sum1(a) + Ch(a, b, c) + K[t] + this.w[t];
			h += d;
			d += Sum0(e) + Maj(e, f, g);
			++t;

			// t = 8 * i + 5
			c += Sum1(h) + Ch(h, a, b) + K[t] + this.w[t];
			g += c;
			c += Sum0(d) + Maj(d, e, f);
			++t;

			// t = 8 * i + 6
			b += Sum1(g) + Ch(g, h, a) + K[t] + this.w[t];
			f += b;
			b += Sum0(c) + Maj(c, d, e);
			++t;

			// t = 8 * i + 7
			a += Sum1(f) + Ch(f, g, h) + K[t] + this.w[t];
			e += a;
			a += Sum0(b) + Maj(b, c, d);
			++t;
		}

		this.h0 += a;
		this.h1 += b;
		this.h2 += c;
		this.h3 += d;
		this.h4 += e;
		this.h5 += f;
		this.h6 += g;
		this.h7 += h;

		// Only words 0 to 15 are cleared; 16 to 63 are rewritten by the next expansion before
		// being read.
		this.wordIndex = 0;
		for (int i = 0; i < 16; i++) {
			this.w[i] = 0;
		}
	}

	/*
	 * SHA-256 functions
	 */
	private static int Ch(final int a, final int b, final int c) {
		return (a & b) ^ (~a & c);
	}

	private static int Maj(final int a, final int b, final int c) {
		return (a & b) ^ (a & c) ^ (b & c);
	}

	private static int Sum0(final int x) {
		return ((x >>> 2) | (x << 30)) ^ ((x >>> 13) | (x << 19))
				^ ((x >>> 22) | (x << 10));
	}

	private static int Sum1(final int x) {
		return ((x >>> 6) | (x << 26)) ^ ((x >>> 11) | (x << 21))
				^ ((x >>> 25) | (x << 7));
	}

	private static int Theta0(final int x) {
		return ((x >>> 7) | (x << 25)) ^ ((x >>> 18) | (x << 14)) ^ (x >>> 3);
	}

	private static int Theta1(final int x) {
		return ((x >>> 17) | (x << 15)) ^ ((x >>> 19) | (x << 13)) ^ (x >>> 10);
	}

	@Override
	public final void copyFrom(final LinkedNode in) {
		this.copyState((Sha256Digest) in);
	}

	@Override
	public final LinkedNode copy() {
		return new Sha256Digest(this);
	}

	@Override
	public final java.lang.String getAlgorithmName() {
		return StringTable.get(1020);
	}

	@Override
	public final int writeState(byte[] out, int outOff) {
		// Writes the eight chaining values as 32 big-endian bytes, so out needs 32 bytes from
		// outOff; the trailing reset readies the instance for a new message.
		padMessage();

		ByteCodec.writeInt(h0, out, outOff);
		ByteCodec.writeInt(h1, out, outOff + 4);
		ByteCodec.writeInt(h2, out, outOff + 8);
		ByteCodec.writeInt(h3, out, outOff + 12);
		ByteCodec.writeInt(h4, out, outOff + 16);
		ByteCodec.writeInt(h5, out, outOff + 20);
		ByteCodec.writeInt(h6, out, outOff + 24);
		ByteCodec.writeInt(h7, out, outOff + 28);

		reset();

		return 32;
	}
}
