package com.fensatia.sdk.internal;

/**
 * The outcome categories of a context collection (see CollectionStatus).
 */
enum StatusCategory {
    SUCCESS,
    FAILURE,
    PERMISSION_DENIED,
    LOCATION_DISABLED,
    INVALID_PARAMETER;

    static CollectionStatus statusOf(StatusCategory category) {
        return new CollectionStatus(category, null, null);
    }

    static CollectionStatus invalidParameter(java.lang.String reason, java.lang.String parameter) {
        return new CollectionStatus(INVALID_PARAMETER, reason, parameter);
    }

    /**
     * Why a request parameter is refused.
     */
    static final class Reason {
        static final java.lang.String missingKey = "missing";
        static final java.lang.String invalidValue = "invalid";

        private Reason() {
        }
    }
}
