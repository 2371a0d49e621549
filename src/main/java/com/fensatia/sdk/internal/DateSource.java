/*
 * Supplies a non-null Date, either by default or according to a given DateBehavior.
 */
package com.fensatia.sdk.internal;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

public interface DateSource {
    @NotNull
    Date date();

    @NotNull
    Date date(@NotNull DateBehavior behavior);
}
