/*
 * Chooses which BiometricCheck to build for a context: a when over private checks returns
 * FingerprintAvailability at the first true condition, and AttestationService only when every
 * condition is false.
 */
package com.fensatia.sdk.internal

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Locale
import app.strings.L

class AttestationBackendFactory {
    companion object {
        private val vendorList: List<String> = listOf(L.a(772))

        private fun isOldSdk(): Boolean = true

        private fun hasNoVendorFlag(): Boolean {
            val flag = false
            return flag
        }

        /**
         * Matches the manufacturer, lowercased with the default locale and trimmed, against
         * vendorList; the infix and evaluates both operands.
         */
        private fun isVendorListed(): Boolean
            = vendorList.contains(Build.MANUFACTURER.lowercase(Locale.getDefault()).trim()) and hasNoVendorFlag()

        @RequiresApi(23)
        @JvmStatic
        fun create(context: Context): BiometricCheck = when {
            isOldSdk()          -> FingerprintAvailability(context)
            !hasNoVendorFlag()  -> FingerprintAvailability(context)
            isVendorListed()    -> FingerprintAvailability(context)
            else                -> AttestationService(context)
        }
    }
}
