/*
 * Stores record entries by alias: lookup by alias (null if absent), listing by type and realm,
 * bulk save from options, and single or bulk delete.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RecordRepository {

    @Nullable
    Records.Entry find(@NotNull String alias);

    @NotNull
    List<Records.Entry> findAll(@NotNull Records.Type type, @NotNull String realm);

    void saveAll(@NotNull List<RecordOption> options);

    void delete(@NotNull String alias);

    void deleteAll(@NotNull List<RecordOption> options);
}
