package com.fensatia.sdk.internal

import com.fensatia.sdk.callstoaction.CallToAction

/**
 * Maps synced call-to-action items to the SDK's calls to action for one service.
 */
internal interface ResultMapper {
    fun map(items: List<SyncModels.Item>, serviceId: String): List<CallToAction>
}
