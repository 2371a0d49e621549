/*
 * Splits a one- or two-element vector into a type string and an optional payload.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import app.strings.StringTable;

public final class PushMessage {

    public final java.lang.String type;
    public final java.lang.Object payload;

    public PushMessage(final Vector<java.lang.Object> v) {

        // Sizes other than 1 or 2 are rejected, with the size appended to the message. A single
        // element leaves payload null.
        if (v.size() <= 0 || v.size() > 2)
            throw new IllegalArgumentException(StringTable.lookup(0x417) + v.size());
        else {
            this.type = (java.lang.String) v.elementAt(0);
            this.payload = v.size() == 2 ? v.elementAt(1) : null;
        }
    }
}
