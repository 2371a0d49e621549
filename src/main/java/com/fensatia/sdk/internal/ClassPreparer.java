/*
 * Contract for preparing something by class name, either with no result or with a second optional
 * string and a boolean outcome that may raise reflection failures.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClassPreparer {
    void prepare(@NotNull String str);

    boolean prepare(@NotNull String str, @Nullable String str2) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
