/*
 * Declares a BaseStore exposing a non-null list of RectModel.Entry values to read, set and update.
 */
package com.fensatia.sdk.internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface KeepClearRects extends BaseStore {

    @NotNull
    List<RectModel.Entry> getRects();

    void setRects(@NotNull List<RectModel.Entry> rects);

    void updateRects(@NotNull List<RectModel.Entry> rects);
}
