/*
 * Assembles a push message service from a chain of handlers. The event and payload sub-tasks are
 * grouped under a connection listener, followed by a handler for unrecognized pushes and one for
 * registered services. All of them are passed with a fresh type resolver to TokenPushHandler.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.SecureData

class TrustTokenBuilder(
    private val distance: ServiceFactory,
    private val dataSource: Connector,
    private val secureData: SecureData,
    private val forwarder: PushTypeResolver,
    private val authenticator: Authenticator,
) {

    private fun firstTasks(): List<TrustSubTask> =
        mutableListOf(
            PushEventHandler(distance, dataSource, forwarder),
            PayloadHandler(distance, authenticator)
        )

    /**
     * The list order here is the order in which the handlers reach TokenPushHandler.
     */
    private fun allTasks(): List<PushMessageHandler> =
        mutableListOf(
            ConnectionListener(firstTasks()),
            UnrecognizedPushHandler(),
            RegisteredServicesHandler(secureData, distance, dataSource),
        )

    /**
     * Each service built gets its own type resolver and handlers; only the constructor dependencies
     * are shared.
     */
    fun createTrustToken(): com.fensatia.sdk.push.PushMessageService =
        TokenPushHandler(AuthTypeResolver(), allTasks())
}
