package com.fensatia.sdk.internal

import com.fensatia.sdk.callstoaction.CallToAction

/**
 * Maps the call-to-action notifications of one service to the SDK's calls to action.
 */
internal interface CallToActionConverter {
    fun toCallsToAction(notifications: List<Protocol.Notification>, forUserKey: String): List<CallToAction>
}
