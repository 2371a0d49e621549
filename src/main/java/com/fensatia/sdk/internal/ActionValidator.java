/*
 * Checks a call to action and returns an error describing the problem, or null.
 */
package com.fensatia.sdk.internal;

import com.fensatia.sdk.callstoaction.CallToAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActionValidator {

    @Nullable
    com.fensatia.sdk.Error validate(@NotNull CallToAction action);
}
