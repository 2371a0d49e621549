/*
 * Holds parallel arrays of int tags and values with a count, plus a flag for whether the list may
 * change. empty returns one shared list with the flag off, and concat builds a new list with the
 * flag on.
 */
package com.fensatia.sdk.internal;

import java.util.Arrays;

public final class ValueList {

    private static final ValueList EMPTY_LS = new ValueList(0, new int[0], new Object[0], false);
    private boolean mutable;
    public int size;
    public int[] tags;
    public Object[] values;
    private int memoizedHashCode;

    private ValueList() {
        this(0, new int[8], new Object[8], true);
    }

    private ValueList(int i, int[] tags, Object[] values, boolean mutable) {
        this.memoizedHashCode = -1;
        this.size = i;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static ValueList empty() {
        return EMPTY_LS;
    }

    public static ValueList concat(ValueList first, ValueList second) {
        int size = first.size + second.size;
        // copyOf trims or pads first's arrays to the combined size, and second's entries then land
        // after first.size. Example: sizes 2 and 1 give a size-3 list with second's entry at index
        // 2.
        int[] newTags = Arrays.copyOf(first.tags, size);
        java.lang.System.arraycopy(second.tags, 0, newTags, first.size, second.size);
        Object[] newValues = Arrays.copyOf(first.values, size);
        java.lang.System.arraycopy(second.values, 0, newValues, first.size, second.size);
        return new ValueList(size, newTags, newValues, true);
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object == null) {
            return false;
        } else if (!(object instanceof ValueList)) {
            return false;
        } else {
            ValueList valueList = (ValueList) object;
            // Whole arrays are compared, including slots beyond size.
            return this.size == valueList.size && Arrays.equals(this.tags, valueList.tags) && Arrays.deepEquals(this.values, valueList.values);
        }
    }

    public final int hashCode() {
        // The shared empty list hashes to ((0+527)*31 + 1)*31 + 1 = 506479, since empty arrays
        // hash to 1.
        return ((this.size + 527) * 31 + Arrays.hashCode(this.tags)) * 31 + Arrays.deepHashCode(this.values);
    }
}
