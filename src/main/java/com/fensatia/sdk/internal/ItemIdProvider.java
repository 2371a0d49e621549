/*
 * Declares string accessors and an enabled flag for one item. Only reflectedValue declares the
 * checked exceptions of reflective class lookup and method invocation, so its callers must handle
 * them.
 */
package com.fensatia.sdk.internal;

import java.lang.reflect.InvocationTargetException;

public interface ItemIdProvider {
    java.lang.String name();

    java.lang.String description();

    java.lang.String reflectedValue() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    java.lang.String identifier();

    java.lang.String version();

    java.lang.String label();

    java.lang.String category();

    java.lang.String source();

    java.lang.String type();

    java.lang.String owner();

    java.lang.String region();

    java.lang.String key();

    java.lang.String value();

    boolean isEnabled();
}
