/*
 * Builds one shared ObjectSerializer when the class is first loaded, and passes it the numeric ids
 * 1 through 9, each paired with one of nine value classes.
 */
package com.fensatia.sdk.internal;

public final class ClassRegistry {
    public static final ObjectSerializer registry = new ObjectSerializer();

    static {
        registry.register(1, NullValue.class);
        registry.register(2, LengthPrefixedBytes.class);
        registry.register(3, ShortValue.class);
        registry.register(4, IntegerValue.class);
        registry.register(5, LongValue.class);
        registry.register(6, TextValue.class);
        registry.register(7, BooleanValue.class);
        registry.register(8, ValueList.class);
        registry.register(9, ValueMap.class);
    }
}
