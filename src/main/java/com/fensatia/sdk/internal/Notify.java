/*
 * Mutable pair of an int tag and an arbitrary value, both public and set by the constructor.
 */
package com.fensatia.sdk.internal;

public final class Notify {
    public int tag;
    public Object value;

    public Notify(int i, Object obj) {
        this.tag = i;
        this.value = obj;
    }
}
