/*
 * Contract for any object that can give a non-null text description of itself.
 */
package com.fensatia.sdk.internal;

import org.jetbrains.annotations.NotNull;

public interface Describable {
    @NotNull
    java.lang.String describe();
}
