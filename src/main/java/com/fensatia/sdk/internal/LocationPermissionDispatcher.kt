/*
 * Passes a location permission request on to the registered listeners, or logs it and completes it
 * when there are none.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.callback.LocationPermissionCallback
import com.fensatia.sdk.listener.LocationPermissionListener
import app.strings.StringTable

internal class LocationPermissionDispatcher : Button<LocationPermissionListener>(), LocationPermissionListener {

    override fun onPermissionRequired(callback: LocationPermissionCallback) {
        if (listeners().isEmpty()) {
            notifyUnavailable()
            // With no listener, nothing else here would complete the callback, so it is completed
            // directly.
            callback.onComplete()
        } else {
            for (listener in listeners()) {
                listener.onPermissionRequired(callback)
            }
        }
    }

    private fun notifyUnavailable() {
        val code = 5
        val message = StringTable.lookup(2308)
        TransaktLog.log(code, message)
    }

}
