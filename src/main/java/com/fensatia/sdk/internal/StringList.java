/*
 * Copies a Vector's elements in order into a new Vector. The first element that is not a String
 * throws IllegalArgumentException. Null also fails the instanceof test. When the constructor
 * throws, no partly built object is kept.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import app.strings.StringTable;

public final class StringList {

    public final Vector strings;

    public StringList(Vector array) {
        strings = new Vector();
        for (int i = 0; i < array.size(); ++i) {
            java.lang.Object element = array.elementAt(i);
            if (!(element instanceof java.lang.String)) {
                throw new IllegalArgumentException(
                    StringTable.lookup(0x7b4)
                );
            }
            strings.addElement(element);
        }
    }
}
