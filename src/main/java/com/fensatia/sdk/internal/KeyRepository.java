package com.fensatia.sdk.internal;

import java.util.Collection;
import java.util.List;

/**
 * Records by alias.
 */
public interface KeyRepository {
    KeyRecord get(java.lang.String alias);

    List<java.lang.String> getAliases();

    void put(KeyRecord record);

    void remove(java.lang.String alias);

    Collection<KeyRecord> getAll();
}
