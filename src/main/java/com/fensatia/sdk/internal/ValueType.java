/*
 * Defines exactly four ValueType constants, each holding an id, flag, mask, shift, seed and the
 * same ObjectIdentifier, and maps ids back to constants through a static map filled from those
 * constants.
 */
package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Map;

public final class ValueType {

    public static final ValueType FIRST = new ValueType(1, 1, 265, 7, 8516, SelectionTable.GROUP_2_1);
    public static final ValueType SECOND = new ValueType(2, 2, 133, 6, 4292, SelectionTable.GROUP_2_1);
    public static final ValueType THIRD = new ValueType(3, 4, 67, 4, 2180, SelectionTable.GROUP_2_1);
    public static final ValueType FOURTH = new ValueType(4, 8, 34, 0, 1124, SelectionTable.GROUP_2_1);

    /**
     * Declared after the four constants, so static initialization has already created them when
     * this map reads their ids; moving it above them would store null values.
     */
    private static final Map<java.lang.Object, ValueType> BY_KEY = new HashMap<java.lang.Object, ValueType>() {
        {
            put(getId(FIRST), FIRST);
            put(getId(SECOND), SECOND);
            put(getId(THIRD), THIRD);
            put(getId(FOURTH), FOURTH);
        }
    };

    public final int id;
    public final int bitWidth;
    public final int flag;
    public final int mask;
    private final int shift;
    private final int seed;
    public final ObjectIdentifier algorithm;

    private ValueType(int id, int flag, int mask, int shift, int seed, ObjectIdentifier algorithm) {
        this.id = id;
        // Fixed at 32 for every constant; no argument sets it.
        this.bitWidth = 32;
        this.flag = flag;
        this.mask = mask;
        this.shift = shift;
        this.seed = seed;
        this.algorithm = algorithm;
    }

    public static int getId(ValueType type) {
        return type.id;
    }

    public static ValueType fromId(int id) {
        // The int is autoboxed to match the Integer keys stored by getId; any id other than 1 to 4
        // returns null.
        return BY_KEY.get(id);
    }
}
