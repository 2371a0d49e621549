/*
 * Handles a non-null Auth and returns an Error, or null when the implementation reports none.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.Auth;
import com.fensatia.sdk.Error;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface Movie {
    @Nullable
    Error handle(@NotNull Auth auth);
}
