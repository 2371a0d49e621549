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

    /** The pinned certificates of a service (PinnedCertificates): every stored value. */
    default Set<java.lang.String> getPins(java.lang.String mapKey) {
        return getValues(mapKey);
    }

    /** The pins that need fetching again: the keys whose stored value can no longer be read. */
    default Set<java.lang.String> pendingPins(java.lang.String mapKey) {
        return getNames(mapKey);
    }

    /**
     * Fetches a pin again: its unreadable entry is dropped, so the service's next pins check,
     * which sends the ids the device holds (cert_pins), gets it sent anew.
     */
    default void fetch(java.lang.String mapKey, java.lang.String currentImplKey) {
        remove(mapKey, currentImplKey);
    }
}
