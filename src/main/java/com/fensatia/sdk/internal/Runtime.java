/*
 * Flattens a vector of groups of two-element key/value vectors into one Hashtable. A later
 * duplicate key overwrites the earlier value.
 */
package com.fensatia.sdk.internal;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import app.strings.StringTable;

public final class Runtime {

	public final Hashtable<java.lang.Object, java.lang.Object> map = new Hashtable<java.lang.Object, java.lang.Object>();

	public Runtime(final Vector<Vector<Vector<java.lang.Object>>> header) {

		for (final Enumeration<Vector<Vector<java.lang.Object>>> e = header.elements(); e.hasMoreElements();) {

			final Vector<Vector<java.lang.Object>> v = e.nextElement();
			for (int i = 0; i < v.size(); i++) {

				final Vector<java.lang.Object> kv = v.elementAt(i);
				// Any pair that does not have exactly two elements aborts construction.
				if (kv.size() != 2)
					throw new IllegalArgumentException(StringTable.lookup(0x797));
				// Hashtable rejects null keys and values, so a pair holding null throws
				// NullPointerException.
				map.put(kv.elementAt(0), kv.elementAt(1));
			}
		}
	}

    /**
     * Two instances are equal when their maps have the same size and each key maps to equal values
     * in both. Checking is stopped at the first mismatch by the loop condition.
     */
    public boolean equals(final java.lang.Object o) {

        boolean b = o instanceof Runtime;
        if (b) {
            final Hashtable<java.lang.Object, java.lang.Object> other = ((Runtime)o).map;
            b = map.size() == other.size();
            if (b) {
                b = true;
                for (final Enumeration<java.lang.Object> e = map.keys(); e.hasMoreElements() && b;) {

                    final java.lang.String k = (java.lang.String) e.nextElement();
                    b = other.get(k) != null && map.get(k).equals(other.get(k));
                }
            }
        }

        return b;
    }

    /**
     * A constant hash keeps instances that are equal by content consistent with equals, at the
     * cost of every instance sharing one bucket.
     */
    public int hashCode() {
        return 0;
    }
}
