package com.fensatia.sdk.internal

/**
 * Whether biometric authentication is enrolled and usable now (BiometricChecker reads it from the
 * platform's BiometricManager).
 */
internal interface BiometricStatusProvider {
    val biometricAuthenticationEnrolled: Boolean
}
