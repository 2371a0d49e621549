package com.fensatia.sdk.internal;

/**
 * The names of the typed encoding's value types, by tag (tag 1 at index 0), for read errors.
 */
public interface FieldTypeNames {
    java.lang.String[] names = {"boolean", "byte", "char", "double", "float", "int", "long", "short",
            "unsigned byte", "unsigned short", "string", "vector", "array"};
}
