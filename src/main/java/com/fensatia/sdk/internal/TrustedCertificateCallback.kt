package com.fensatia.sdk.internal

import android.content.Context

internal class TrustedCertificateCallback(context: Context) : SenderIdProvider {
    /**
     * Resolved once at construction and reused for every senderId() call.
     */
    private val senderIdValue = findSenderId(context)

    override fun senderId(): String {
        return senderIdValue
    }

    companion object {
        /** Looks up the sender id resource, falling back to the default one; empty if none is defined. */
        private fun findSenderId(context: Context): String {
            val resources = context.resources
            val pkgName = context.packageName
            var resId = resources.getIdentifier("gcm_transaktSenderId", "string", pkgName)
            // getIdentifier returns 0 when no resource has that name, so 0 means try the default
            // name.
            if (resId == 0) {
                resId = resources.getIdentifier("gcm_defaultSenderId", "string", pkgName)
            }
            return if (resId != 0) resources.getString(resId) else ""
        }
    }
}
