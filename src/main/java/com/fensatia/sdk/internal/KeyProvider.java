/*
 * Supplies a single key string that is declared never null.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface KeyProvider {
    @NotNull
    java.lang.String getKey();
}
