/*
 * Plain record of a key and its value, with index, type and reserve fields. Equality and hashing
 * use key alone, so key must be non-null and entries that share a key count as equal.
 */
package com.fensatia.sdk.internal;

final public class SharedKeyEntry {

    public String key;
    public String reserve;
    public int index;
    public int type;
    public String reserve2;
    public String value;

    @Override
    public boolean equals(Object o) {
        if (! (o instanceof SharedKeyEntry) ) {
            return false;
        }
        SharedKeyEntry other = (SharedKeyEntry) o;
        return other.key.equals(this.key);
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }
}
