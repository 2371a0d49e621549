package com.fensatia.sdk.internal;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A certificate's extensions by OID: table maps each dotted OID to its X509Extension.
 */
public final class Extensions {
    public final Hashtable table = new Hashtable();

    public Extensions(Vector sequence) {
        for (int i = 0; i < sequence.size(); i++) {
            Vector extension = (Vector) sequence.elementAt(i);
            boolean critical = extension.size() == 3 && ((Boolean) extension.elementAt(1)).booleanValue();
            byte[] value = (byte[]) extension.elementAt(extension.size() - 1);
            table.put(extension.elementAt(0), new X509Extension(critical, value));
        }
    }
}
