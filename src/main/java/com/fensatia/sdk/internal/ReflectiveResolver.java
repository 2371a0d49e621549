/*
 * Holds two objects and a resolve step whose reflective lookup or invocation failures come out as
 * checked exceptions.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

public interface ReflectiveResolver {
    java.lang.Object getPrimary();

    java.lang.Object getSecondary();

    java.lang.Object resolve() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
