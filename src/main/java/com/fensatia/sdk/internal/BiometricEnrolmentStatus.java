package com.fensatia.sdk.internal;

/**
 * Declares nothing; TrustTokenReader extends it. Not the public com.fensatia.sdk.BiometricEnrolmentStatus
 * enum, which the package's other files import by name.
 */
public interface BiometricEnrolmentStatus {
}
