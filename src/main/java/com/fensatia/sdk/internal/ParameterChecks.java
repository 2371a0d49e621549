package com.fensatia.sdk.internal;

import java.util.Set;

/**
 * Checks of the parameters a context request carries (min_accuracy_meters, max_age_seconds ...).
 */
final class ParameterChecks {

    private ParameterChecks() {
    }

    /**
     * SUCCESS when every key is present, else INVALID_PARAMETER naming the first missing one.
     */
    static CollectionStatus requireKeys(Set<java.lang.String> present, java.lang.String... keys) {
        for (java.lang.String key : keys) {
            if (!present.contains(key)) {
                return StatusCategory.invalidParameter(StatusCategory.Reason.missingKey, key);
            }
        }
        return StatusCategory.statusOf(StatusCategory.SUCCESS);
    }

    /**
     * A value is valid when it is a whole decimal number of at least 0 (it is read with
     * Long.parseLong).
     */
    static boolean isValidValue(java.lang.String value) {
        try {
            return value != null && Long.parseLong(value) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
