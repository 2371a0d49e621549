package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

/**
 * A value resolved once and kept: current() returns the kept value, refresh() resolves it again.
 */
public interface ConfigProvider {
    @NotNull
    java.lang.String refresh();

    @NotNull
    java.lang.String current();
}
