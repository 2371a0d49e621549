/*
 * Forwards each deferrable-auth event, in order, to every listener returned by the inherited
 * listeners(), so the group acts as one DeferrableAuthListener.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.callstoaction.DeferrableAuth
import com.fensatia.sdk.callstoaction.DeferrableAuthListener

class DeferrableAuthListenerGroup : Button<DeferrableAuthListener>(), DeferrableAuthListener {

    override fun onDeferrableAuthReceived(service: Service, auth: DeferrableAuth) {
        // With no listeners the event is only logged at level 5 and dropped.
        if (listeners().isEmpty()) {
            TransaktLog.log(5, "DeferrableAuthListener not set")
        }
        for (listener in listeners()) {
            listener.onDeferrableAuthReceived(service, auth)
        }
    }
}
