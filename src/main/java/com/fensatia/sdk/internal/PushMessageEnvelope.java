/*
 * Unpacks a two-element Vector into a PushMessage, built from the nested Vector in the first
 * element, and a byte-array payload taken from the second. Any other size throws
 * IllegalArgumentException.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import app.strings.StringTable;

public final class PushMessageEnvelope {

    public final PushMessage pushMessage;
    public final byte[] payload;

    public PushMessageEnvelope(Vector vector) {
        if (vector.size() != 2) {
            throw new IllegalArgumentException((StringTable.lookup(2292) + vector.size()));
        }

        this.pushMessage = new PushMessage((Vector) vector.elementAt(0));
        this.payload = (byte[]) vector.elementAt(1);
    }

}
