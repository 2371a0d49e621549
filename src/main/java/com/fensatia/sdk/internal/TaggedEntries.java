/*
 * Builds a Hashtable from a Vector of Vectors. Each inner vector must be [key, Boolean critical,
 * byte[] value] or [key, byte[] value]. The two-element form is stored with critical false. Any
 * other size throws IllegalArgumentException with the size appended.
 */
package com.fensatia.sdk.internal;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import app.strings.StringTable;

public final class TaggedEntries {

    public final Hashtable entries;

    public TaggedEntries(Vector array) {
        entries = new Hashtable();

        Enumeration e = array.elements();
        while (e.hasMoreElements()) {
            Vector element = (Vector) e.nextElement();
            if (element.size() == 3) {
                // Hashtable.put replaces earlier entries, so a repeated key keeps the last one. A
                // null key makes put throw NullPointerException. Elements of the wrong type fail
                // their casts with ClassCastException.
                entries.put(
                    element.elementAt(0),
                    new X509Extension(
                        (Boolean) element.elementAt(1),
                        (byte[]) element.elementAt(2)
                    )
                );
            } else if (element.size() == 2) {
                entries.put(
                    element.elementAt(0),
                    new X509Extension(
                        false,
                        (byte[]) element.elementAt(1)
                    )
                );
            } else {
                throw new IllegalArgumentException(
                    StringTable.lookup(0x4c4) + element.size()
                );
            }
        }
    }
}
