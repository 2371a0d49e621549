/*
 * Holds a map of extensions: a fresh mutable HashMap from the public constructor, or the immutable
 * empty map used by the shared EMPTY instance. The registry instance returned by getRegistry comes
 * from RegistryHolder.
 */
package com.fensatia.sdk.internal;

import com.google.protobuf.Extension;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MultifactorConfig {
    private static volatile boolean flag;
    /**
     * Set during class initialization to the protobuf Extension class.
     */
    private static final java.lang.Class<?> extensionClass = loadExtensionClass();
    public static final MultifactorConfig EMPTY = new MultifactorConfig((byte) 0);
    private final Map<Object, Object> extensions;

    public MultifactorConfig() {
        this.extensions = new HashMap<>();
    }

    private static java.lang.Class<?> loadExtensionClass() {
        return Extension.class;
    }

    /**
     * The byte parameter only tells this private constructor apart from the public one.
     */
    private MultifactorConfig(byte b) {
        this.extensions = Collections.emptyMap();
    }

    public static MultifactorConfig getRegistry() {
        return RegistryHolder.get();
    }
}
