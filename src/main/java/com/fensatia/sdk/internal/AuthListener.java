/*
 * One method, handle, maps a context, locator, scope and target scope, all non-null, to a
 * ListenerResult.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface AuthListener {
    @NotNull
    ListenerResult handle(@NotNull ListenerContext context, @NotNull String replLocator, @NotNull Object replScope, @NotNull TargetScope targetScope);
}
