package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface TextBox {
    boolean accepts(@NotNull TextInput text);

}
