package com.fensatia.sdk;

/**
 * VALID when the biometric-bound key is usable, INVALID when it is not (say, after a change of
 * enrolled biometrics), NO_BIOMETRICS when the device has no usable biometric hardware.
 */
public enum BiometricEnrolmentStatus {
    VALID,
    INVALID,
    NO_BIOMETRICS
}
