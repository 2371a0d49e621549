/*
 * Relays each TData event to every registered TDataListener in iteration order, passing the same
 * Service and TData to each. Null entries in the list are logged and skipped. An empty list
 * produces a log line and no calls.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.TData
import com.fensatia.sdk.listener.TDataListener

internal class TDataMultiListener : Button<TDataListener>(), TDataListener {
    override fun onTData(service: Service, data: TData) {
        if (getListeners().isEmpty()) {
            val check = counter + 83
            seed = check % 128
            // The missing-listener case is logged but does not end the method; the loop below then
            // has nothing to visit.
            Button.log("TDataListener not set")
            if (check % 2 == 0) {
                throw NullPointerException()
            }
        }
        val iterator = getListeners().iterator()
        val step = seed + 47
        counter = step % 128
        while (iterator.hasNext()) {
            val listener = iterator.next()
            if (listener != null) {
                listener.onTData(service, data)
            } else {
                val next = counter + 123
                seed = next % 128
                // Skipping null entries this way means the remaining listeners still receive the
                // event.
                TransaktLog.log(if (next % 2 != 0) 5 else 4, "Null TDataListener in listeners")
            }
        }
    }

    private companion object {
        private var seed = 1
        private var counter = 0
    }
}
