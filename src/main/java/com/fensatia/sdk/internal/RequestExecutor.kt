package com.fensatia.sdk.internal

/**
 * Runs a request and reports its outcome to the callback.
 */
internal interface RequestExecutor {
    fun execute(callback: RequestCallback)
}
