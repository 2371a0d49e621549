package com.fensatia.sdk.internal;

import java.util.Set;

/**
 * Every operation first names, by map key, which map it acts on.
 */
public interface AppPinCallback {
    Set<java.lang.String> getValues(java.lang.String mapKey);

    void setRetainEmptyFromKeyToValues(java.lang.String mapKey, java.lang.String currentImplKey, java.lang.String key);

    void clear(java.lang.String mapKey);

    Set<java.lang.String> getKeys(java.lang.String mapKey);

    void remove(java.lang.String mapKey, java.lang.String currentImplKey);

    Set<java.lang.String> getNames(java.lang.String mapKey);
}
