/*
 * Predicate that decides from a click action whether to accept it.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface ChildFilter {
    boolean accept(@NotNull final ViewActions.Click args);
}
