/*
 * Single-method contract mapping a request and a field to a non-null Resolution.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface CoreResolver {

    @NotNull Resolution resolve(@NotNull ResolutionContext.Request request, @NotNull ResolutionContext.Field field);
}
