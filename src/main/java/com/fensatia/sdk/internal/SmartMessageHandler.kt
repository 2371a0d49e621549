package com.fensatia.sdk.internal

import com.fensatia.sdk.smartmessage.SmartMessageStatus

/**
 * Reads and sets a smart message's status (SmartMessageHandlerWrapper).
 */
internal interface SmartMessageHandler {
    fun resolve(scope: SmartMessageScope, serviceId: String, textId: String): SmartMessageStatus

    fun handleWithStatus(action: SmartMessageStatus, scope: SmartMessageScope, serviceId: String, textId: String): SmartMessageStatus

    fun resolveWithStatus(status: SmartMessageStatus, scope: SmartMessageScope, serviceId: String, textId: String): SmartMessageStatus

    fun clear(scope: SmartMessageScope, serviceId: String, textId: String)
}
