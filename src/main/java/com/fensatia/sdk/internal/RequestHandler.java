/*
 * Turns an Rpc.Request plus a Button into a non-null Rpc.Response; implementations may fail with
 * reflection lookup or invocation exceptions.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

import org.jetbrains.annotations.NotNull;

public interface RequestHandler {
    @NotNull
    Rpc.Response handle(@NotNull Rpc.Request request, @NotNull com.fensatia.sdk.Button response) throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException;
}
