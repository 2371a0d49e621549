/*
 * Reports whether biometric authentication can be used: true only when USE_BIOMETRIC is granted
 * and BiometricManager.canAuthenticate() returns BIOMETRIC_SUCCESS.
 */
package com.fensatia.sdk.internal

import android.annotation.TargetApi
import android.content.Context
import android.hardware.biometrics.BiometricManager

@TargetApi(29)
class AttestationService(private val context: Context) : BiometricCheck {

    companion object {
        private var tickA = 0
        private var tickB = 1
    }

    override fun isAvailable(): Boolean {
        tickB = (tickA + 67) % 128
        var result = false
        if (Permissions.isGranted(context, "android.permission.USE_BIOMETRIC")) {
            // If no BiometricManager is returned, canAuthenticate stays null, the comparison fails
            // and the result stays false.
            val canAuthenticate = context.getSystemService(BiometricManager::class.java)?.run {
                tickA = (tickB + 69) % 128
                canAuthenticate()
            }
            if (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS) {
                tickA = (tickB + 25) % 128
                result = true
            }
        }
        return result
    }
}
