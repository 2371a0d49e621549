/*
 * Contract for anything exposing a single non-null string value.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface NamedValue {
    @NotNull
    String value();
}
