package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations decide whether a non-null entry satisfies this field.
 */
public interface Field {
    boolean isValid(@NotNull FieldInput input);
}
