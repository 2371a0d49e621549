package com.fensatia.sdk.internal

import com.fensatia.sdk.callback.ConnectCallback
import com.fensatia.sdk.callstoaction.CallToAction

class CallToActionDispatcher(
    private val source: Connector,
    private val release: CallToActionResultListener,
    private val message: CallToActionNotifier
) {
    /**
     * The result listener hears of the action before it is announced, and neither happens unless
     * the connection succeeds.
     */
    fun startNewCallToAction(action: CallToAction) = source.connect(object : ConnectCallback {
        override fun onSuccess() {
            release.onSuccess(action)
            message.handle(action)
        }

        override fun onError(errorInfo: com.fensatia.sdk.Error) {
            release.onError(action, errorInfo)
        }
    })
}
