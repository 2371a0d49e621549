package com.fensatia.sdk.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.strings.StringTable;

/**
 * The string decoders' reflection: the methods they have looked up, by key, and the classes they
 * name. A class name is a hidden string (offset, length and key into the hidden table); it is
 * taken from StringTable by its offset, so until the table is there the lookup fails.
 */
public class ReflectionCache {

    public static final Map<Object, Object> methodCache = new ConcurrentHashMap<>();
    public static final Map<Object, Object> methods = methodCache;

    ReflectionCache() {
    }

    public static Object loadClass(int offset, int length, char key) throws ClassNotFoundException {
        return java.lang.Class.forName(StringTable.get(offset));
    }

    public static Object resolveClass(int offset, int length, char key) throws ClassNotFoundException {
        return loadClass(offset, length, key);
    }

    public static Object resolve(int offset, int length, char key) throws ClassNotFoundException {
        return loadClass(offset, length, key);
    }

    public static Object load(int offset, int length, char key) throws ClassNotFoundException {
        return loadClass(offset, length, key);
    }
}
