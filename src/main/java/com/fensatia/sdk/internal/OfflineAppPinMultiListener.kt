/*
 * Forwards an offline app PIN authentication request to each registered OfflineAppPinListener,
 * handing every listener the same PinProperties and AppPinCallback in iteration order.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.PinProperties
import com.fensatia.sdk.callback.AppPinCallback
import com.fensatia.sdk.listener.OfflineAppPinListener

internal class OfflineAppPinMultiListener : Button<OfflineAppPinListener>(), OfflineAppPinListener {
    override fun onAuthenticate(properties: PinProperties, callback: AppPinCallback) {
        val step = seed + 95
        counter = step % 128
        if (step % 2 != 0) {
            getListeners().isEmpty()
            throw NullPointerException()
        }
        if (getListeners().isEmpty()) {
            // The empty case is only logged; with no listeners the request reaches no one and the
            // callback is never answered here.
            TransaktLog.log(5, "OfflineAppPinMultiListener not set")
        }
        val iterator = getListeners().iterator()
        while (iterator.hasNext()) {
            val next = counter + 19
            seed = next % 128
            // The same callback instance is handed to every listener, so more than one listener
            // may respond to it.
            iterator.next().onAuthenticate(properties, callback)
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    private companion object {
        private var counter = 0
        private var seed = 1
    }
}
