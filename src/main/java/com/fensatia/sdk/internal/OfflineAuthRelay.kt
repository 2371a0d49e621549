/*
 * Relays offline auth results to the public AuthListener: receiveAuth wraps the listener call in a
 * block and passes it to the CallbackExecutor to run.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Auth
import com.fensatia.sdk.Service
import com.fensatia.sdk.listener.AuthListener

internal class OfflineAuthRelay(
    private val authListener: AuthListener,
    private val dispatcher: CallbackExecutor
) : AuthReceiver {

    private fun notifyAuth(service: Service, auth: Auth) =
        authListener.onOfflineAuthReceived(service, auth)

    override fun receiveAuth(service: Service, auth: Auth) =
        dispatcher.dispatch { notifyAuth(service, auth) }
}
