/*
 * Pairs an int tag with a copied byte array for use as a key: equality needs the same tag and
 * equal bytes, and the hash is the tag XORed with the array hash, so equal keys hash alike.
 */
package com.fensatia.sdk.internal;

import java.util.Arrays;

public final class PaddingKey {

	public byte[]	data;
	public int		tag;

	private int		cachedHash;

	public PaddingKey(byte[] data, int tag) {
		this(data, tag, (byte) 0);
	}

	private PaddingKey(byte[] data, int tag, byte marker) {
		// The copy keeps later changes to the caller's array out of the key.
		this.data = org.bouncycastle.util.Arrays.clone(data);
		this.tag = tag;
		this.cachedHash = -1;
	}

	public final boolean equals(Object o) {
		if (!(o instanceof PaddingKey)) {
			return false;
		}

		PaddingKey that = (PaddingKey) o;
		if (that.tag != this.tag) {
			return false;
		} else {
			return Arrays.equals(this.data, that.data);
		}
	}

	public final int hashCode() {
		int result = this.tag;
		result ^= org.bouncycastle.util.Arrays.hashCode(this.data);
		return result;
	}
}
