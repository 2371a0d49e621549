package com.fensatia.sdk.smartmessage;

import androidx.annotation.NonNull;

public enum SmartMessageStatus {
    /** Indicator showing the smart message is unread */
    UNREAD(0),

    /** Indicator showing the smart message is read */
    READ(1),

    /** Indicator showing the smart message status is unknown */
    UNKNOWN(-1);

    private Integer value;

    private SmartMessageStatus(Integer value) {
        this.value = value;
    }

    /**
     * Gets the value of the smart message status enumeration
     *
     * @return the value representation of the smart message status
     */
    public final Integer getValue() {
        return value;
    }

    /**
     * Converts an Integer to a SmartMessageStatus
     *
     * @param value the integer value to convert
     * @return the SmartMessageStatus representation of the integer
     */
    public static SmartMessageStatus fromInteger(@NonNull final Integer value) {
        // Scans every constant: 0 gives UNREAD, 1 gives READ, and -1 or any other number gives
        // UNKNOWN.
        for (SmartMessageStatus status : SmartMessageStatus.values()) {
            // equals compares the boxed values by content, not by reference.
            if (value.equals(status.getValue())) {
                return status;
            }
        }
        return UNKNOWN;
    }
}
