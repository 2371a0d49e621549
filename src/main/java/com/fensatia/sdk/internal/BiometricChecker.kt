/*
 * Reports whether strong biometric authentication is ready, giving false when the USE_BIOMETRIC
 * permission check fails.
 */
package com.fensatia.sdk.internal

import android.annotation.TargetApi
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.os.Build

@TargetApi(Build.VERSION_CODES.R)
internal class BiometricChecker(
    private val context: Context
) : BiometricStatusProvider {
    override val biometricAuthenticationEnrolled: Boolean get() =
        if (!context.hasPermission(android.Manifest.permission.USE_BIOMETRIC)) false
        else {
            // A missing BiometricManager yields null, and any status but BIOMETRIC_SUCCESS, such
            // as none enrolled, falls to else and gives false.
            when (context.getSystemService(BiometricManager::class.java)?.canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_STRONG
            )) {
                BiometricManager.BIOMETRIC_SUCCESS -> true
                else -> false
            }
        }
}
