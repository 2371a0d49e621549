/*
 * Callback that gets swipe actions through onAction and long-press actions through onEvent.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface ChildDrawListener {
    void onAction(@NotNull final ViewActions.Swipe action);

    void onEvent(@NotNull final ViewActions.LongPress action);
}
