package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface TextBox {
    boolean validate(@NotNull FieldInput text);

}
