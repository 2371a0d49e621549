package com.fensatia.sdk.internal

import com.fensatia.sdk.Service
import com.fensatia.sdk.push.PushMessageServiceResult
import com.fensatia.sdk.push.PushMessageType

/**
 * [PushMessageServiceResult] holding a push message's type and service.
 */
internal data class PushMessageResultDto internal constructor(
    override val type: PushMessageType,
    override val service: Service
) : PushMessageServiceResult
