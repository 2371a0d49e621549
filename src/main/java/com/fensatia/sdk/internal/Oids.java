/*
 * Two shared object identifier constants, one built from a string table entry and one from a fixed
 * dotted string.
 */
package com.fensatia.sdk.internal;

import app.strings.StringTable;

public interface Oids {
    public static final ObjectIdentifier OID_PRIMARY = new ObjectIdentifier(StringTable.get(981));
    public static final ObjectIdentifier OID_SECONDARY = new ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
