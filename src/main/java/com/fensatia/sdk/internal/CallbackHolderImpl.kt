/*
 * Stores a single error callback; each setCallback replaces the previous one.
 */
package com.fensatia.sdk.internal

/** Holds the current error callback in memory. */
class CallbackHolderImpl : CallbackHolder {
    /**
     * Null until the first setCallback, so hasCallback starts out false.
     */
    private var callback: ErrorCallback? = null

    override fun currentCallback(): ErrorCallback? = callback

    override fun setCallback(callback: ErrorCallback) {
        this.callback = callback
    }

    override fun hasCallback(): Boolean = callback != null
}
