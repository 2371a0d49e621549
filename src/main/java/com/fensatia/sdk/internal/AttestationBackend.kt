package com.fensatia.sdk.internal

/**
 * Whether the device's biometric hardware can be used now; AttestationBackendFactory picks one by
 * API level (FingerprintAvailability, AttestationService).
 */
interface AttestationBackend {
    fun isAvailable(): Boolean
}
