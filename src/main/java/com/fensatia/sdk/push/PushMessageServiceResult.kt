package com.fensatia.sdk.push

import com.fensatia.sdk.Service

/**
 * What a handled push message was, and the service it belonged to.
 */
interface PushMessageServiceResult {
    val type: PushMessageType
    val service: Service
}
