package com.fensatia.sdk.internal;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface HeaderSource {

    /**
     * Builds a header block from the given attributes and never returns null.
     */
    @NotNull
    HeaderBlock resolve(@NotNull Map<java.lang.String, java.lang.String> attrs);
}
