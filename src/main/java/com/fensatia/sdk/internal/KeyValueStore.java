/*
 * Declares a string store keyed by name, with delete, single-value read, a write that also takes a
 * map of named string sets, and a read of such a map.
 */
package com.fensatia.sdk.internal;

import java.util.Map;
import java.util.Set;

public interface KeyValueStore {
    void delete(java.lang.String key);

    java.lang.String read(java.lang.String key);

    Map<java.lang.String, Set<java.lang.String>> readAll(java.lang.String key);

    void write(java.lang.String key, java.lang.String value, Map<java.lang.String, Set<java.lang.String>> sets);
}
