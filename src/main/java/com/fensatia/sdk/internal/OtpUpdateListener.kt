package com.fensatia.sdk.internal

/** Is given the OTP updates; tells whether a sync is running. */
interface OtpUpdateListener {
    fun onUpdate(update: OtpModel.Update)

    val isSyncing: Boolean
}
