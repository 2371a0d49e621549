package com.fensatia.sdk.internal

/** Keeps the error callback in force (CallbackHolderImpl keeps it in memory). */
interface CallbackHolder {
    fun currentCallback(): ErrorCallback?

    fun setCallback(callback: ErrorCallback)

    fun hasCallback(): Boolean
}
