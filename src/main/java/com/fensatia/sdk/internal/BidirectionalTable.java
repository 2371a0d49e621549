package com.fensatia.sdk.internal;

import java.util.Hashtable;

import app.strings.StringTable;

public final class BidirectionalTable {

	public Hashtable forward = new Hashtable();
	public Hashtable backward = new Hashtable();
	
	/**
	 * backward is written first, so a null key or value throws before either table changes.
	 * Re-putting a key leaves its old value still mapped in backward.
	 */
	public final synchronized java.lang.Object put(java.lang.Object key, java.lang.Object value) {
		backward.put(value, key);
		return forward.put(key, value);
	}

	public final synchronized java.lang.Object getValue(java.lang.Object key) {
		return forward.get(key);
	}
	
	public final synchronized java.lang.Object getKey(java.lang.Object value) {
		return backward.get(value);
	}

	@Override
	public final synchronized java.lang.String toString() {
		return forward.toString() + StringTable.get(1404) + backward.toString();
	}
}
