package com.fensatia.sdk.internal

/**
 * Whether the device can authenticate the user biometrically now (DeviceStatusService.create picks
 * the check the platform level supports).
 */
interface BiometricCheck {
    fun isAvailable(): Boolean
}
