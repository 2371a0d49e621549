/*
 * Tracks used one-time passwords. markUsed records an OTP in the EntryStore as an EntryType.OTP
 * entry. isUsed asks the EntryFilter whether an OTP entry matches, or whether its key matches or
 * is a recent key.
 */
package com.fensatia.sdk.internal

import java.lang.reflect.InvocationTargetException

internal class StoredOtpUsageRegistry(private val filter: EntryFilter, private val store: EntryStore) : OtpUsageRegistry {
    override fun markUsed(otp: String) {
        val step = counter + 55
        seed = step % 128
        store.register(otp, EntryType.OTP)
        val step2 = counter + 17
        seed = step2 % 128
    }

    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    override fun isUsed(otp: String, value: String?): Boolean {
        // An empty OTP is never reported as used, whatever the filter holds.
        if (otp.isNotEmpty()) {
            // A null value becomes an empty string so an entry can still be built and tested.
            val entry: StoredEntry = BasicStoredEntry(otp, EntryType.OTP, value ?: "")
            // Any one of the three checks is enough; they run in order and stop at the first
            // match.
            if (filter.matches(entry) || filter.matchesKey(entry.getKey()) || filter.matchesRecentKey(entry.getKey())) {
                return true
            }
        }
        return false
    }

    private companion object {
        private var seed = 1
        private var counter = 0
    }
}
