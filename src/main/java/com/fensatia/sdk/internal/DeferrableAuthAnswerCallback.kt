/*
 * Passes each auth answer, success or error, to the wrapped delegate. On a success whose auth is
 * DEFERRABLE, it then hands the matching handler from the shared SmartMessageHandlers a
 * SYNC_WAITING status of type CALL_TO_ACTION.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Auth
import com.fensatia.sdk.AuthCategory
import com.fensatia.sdk.Error
import com.fensatia.sdk.Service
import com.fensatia.sdk.callback.AuthAnswerCallback

/**
 * Forwards auth answers to [delegate]; after a successful deferrable auth the call-to-action
 * handler is also given a status that waits for sync.
 */
internal class DeferrableAuthAnswerCallback(private val delegate: AuthAnswerCallback, private val statusHandlers: SmartMessageHandlers) : AuthAnswerCallback {
    override fun onSuccess(service: Service, auth: Auth) {
        delegate.onSuccess(service, auth)
        if (auth.category === AuthCategory.DEFERRABLE) {
            notifyCallToAction()
        }
    }

    private fun notifyCallToAction() {
        val type = SyncModels.Kind.CALL_TO_ACTION
        // handlerFor takes the first handler in list order that handles CALL_TO_ACTION and throws
        // HandlerNotFoundException if none does, after the delegate has already heard the success.
        statusHandlers.handlerFor(type).onStatus(waitingStatus(type))
    }

    override fun onError(service: Service, error: Error, auth: Auth) {
        delegate.onError(service, error, auth)
    }

    companion object {
        private fun waitingStatus(type: SyncModels.Kind): SmartMessages.Status {
            return SmartMessages.Status.builder().setType(type).setState(SmartMessages.Status.State.SYNC_WAITING).build() as SmartMessages.Status
        }
    }
}
