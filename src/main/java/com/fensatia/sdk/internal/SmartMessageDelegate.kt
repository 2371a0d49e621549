package com.fensatia.sdk.internal

import com.fensatia.sdk.smartmessage.SmartMessageStatus

/**
 * The status entries SmartMessageHandlerWrapper reads and writes, by scope, service id and text id.
 */
internal interface SmartMessageDelegate {
    /** Null when no entry exists. */
    fun find(scope: SmartMessageScope, serviceId: String, textId: String): SmartMessageStatus?

    fun beforeHandle(status: SmartMessageStatus, scope: SmartMessageScope, serviceId: String, textId: String)

    fun create(status: SmartMessageStatus, scope: SmartMessageScope, serviceId: String, textId: String): SmartMessageStatus?

    fun remove(scope: SmartMessageScope, serviceId: String, textId: String)
}
