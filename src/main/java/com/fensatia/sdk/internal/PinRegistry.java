/*
 * Registers and clears PinEvents listeners and invokes a Lookup event, passing reflection failures
 * to the caller as checked exceptions.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;

public interface PinRegistry {
    void register(@NotNull PinEvents.Listener listener);

    void clear();

    void invoke(@NotNull PinEvents.Lookup event) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
