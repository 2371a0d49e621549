/*
 * Keyed registry contract: register a key with an EntryType, find an entry by key and type, which
 * may return null, and handle entries.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Registry {
    void handle(@NotNull RegistryEntry entry);

    @Nullable
    RegistryEntry find(@NotNull String key, @NotNull EntryType type);

    void register(@NotNull String key, @NotNull EntryType type);
}
