/*
 * Wraps a SmartMessageDelegate so that each operation reads back the status the delegate holds for
 * a scope, service and text id after acting on it.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.smartmessage.SmartMessageStatus

internal class SmartMessageHandlerWrapper(
    private val delegate: SmartMessageDelegate
) : SmartMessageHandler {

    override fun resolve(
        scope: SmartMessageScope,
        serviceId: String,
        textId: String
    ): SmartMessageStatus {
        // When no status exists yet, it is first set to UNREAD and then read again; the value
        // returned by beforeHandle is ignored.
        return delegate.find(scope, serviceId, textId) ?:
            delegate.beforeHandle(SmartMessageStatus.UNREAD, scope, serviceId, textId)
                .let {
                    delegate.find(scope, serviceId, textId) as SmartMessageStatus
                }
    }

    override fun handleWithStatus(
        action: SmartMessageStatus,
        scope: SmartMessageScope,
        serviceId: String,
        textId: String
    ): SmartMessageStatus {

        delegate.beforeHandle(action, scope, serviceId, textId)
        // The cast throws if find still returns null, so beforeHandle must leave an entry for
        // these keys.
        return delegate.find(scope, serviceId, textId) as SmartMessageStatus
    }

    override fun resolveWithStatus(
        status: SmartMessageStatus,
        scope: SmartMessageScope,
        serviceId: String,
        textId: String
    ): SmartMessageStatus {

        // A missing entry is stored with the given status; an existing one is handed to the delegate.
        return if (delegate.find(scope, serviceId, textId) == null) {
            delegate.beforeHandle(status, scope, serviceId, textId)
            delegate.find(scope, serviceId, textId) as SmartMessageStatus
        } else {
            delegate.create(status, scope, serviceId, textId) as SmartMessageStatus
        }
    }

    override fun clear(
        scope: SmartMessageScope,
        serviceId: String,
        textId: String
    ) {
        // Clearing a missing entry does nothing, so remove is only called for keys that exist.
        if (delegate.find(scope, serviceId, textId) == null) return

        delegate.remove(scope, serviceId, textId)
    }
}
