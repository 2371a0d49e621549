package com.fensatia.sdk.internal;

/**
 * The string decoders' reflection under the name some decoders call it by: ReflectionCache's
 * method cache and class lookup.
 */
public final class DynamicLoader extends ReflectionCache {
    private DynamicLoader() {
    }
}
