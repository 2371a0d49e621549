/*
 * Exposes a required primary checklist item alongside a non-null list of items.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface CheckItems {
    @NotNull
    ChecklistItem getPrimaryItem();

    @NotNull
    List<ChecklistItem> getItems();
}
