/*
 * Callback interface that receives session events, and the event argument is declared non-null.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface SessionHandler {
    void onEvent(@NotNull SessionEvents.Event event);
}
