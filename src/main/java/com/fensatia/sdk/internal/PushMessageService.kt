/*
 * Passes each app multifactor request, with its callback, to the registered listeners, logging a
 * warning when there are none or an entry is null.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.AppMultifactor
import com.fensatia.sdk.callback.AppMultifactorCallback
import com.fensatia.sdk.listener.AppMultifactorListener

/**
 * Forwards app multifactor requests to every registered [AppMultifactorListener].
 */
internal class PushMessageService : Button<AppMultifactorListener?>(), AppMultifactorListener {
    override fun onAppMultifactor(multifactor: AppMultifactor, callback: AppMultifactorCallback) {
        // An empty list only logs a warning, and the loop below then does nothing, so the request
        // goes unanswered.
        if (listeners().isEmpty()) {
            TransaktLog.log(5, "AppMultifactorListener not set")
        }
        for (listener in listeners()) {
            // A null entry is logged and skipped, and the remaining listeners are still called.
            listener?.onAppMultifactor(multifactor, callback)
                ?: TransaktLog.log(5, "Null AppMultifactorListener in listeners")
        }
    }
}
