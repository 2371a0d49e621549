/*
 * Requires non-null name and value strings, through getName, getValue and name.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface Named {
    @NotNull
    java.lang.String getName();
    @NotNull
    java.lang.String getValue();
    @NotNull java.lang.String name();
}
