/*
 * Both request callbacks take the same path: the request's envelope is wrapped in a message of the
 * matching type, addressed to the fixed channel, converted to an outgoing message, and sent
 * through a SendMessageAction that shares the environment and callback.
 */
package com.fensatia.sdk.internal

/**
 * Turns sync and state check requests into messages addressed to [target]
 * and runs them through the [layoutTransition].
 */
internal class ActionDispatcher(
    private val layoutTransition: ActionEnvironment,
    private val target: Protocol.Channel,
    private val provider: ActionCallback,
) : ProtocolRequestHandler {

    override fun onSyncRequest(request: Protocol.SyncRequest) = runAction(SendMessageAction(layoutTransition, buildSelect(request.getEnvelope(), Protocol.Message.Type.SYNC_REQUEST), provider))

    override fun onStateCheckRequest(listener: Protocol.StateCheckRequest) = runAction(SendMessageAction(layoutTransition, buildSelect(listener.getEnvelope(), Protocol.Message.Type.STATE_CHECK_REQUEST), provider))

    private fun buildSelect(bottom: Envelope, type: Protocol.Message.Type) =
        Protocol.Message.newBuilder()
            .setEnvelope(bottom)
            .setType(type)
            .setChannel(target)
            .build()
            .let { OutgoingMessageFactory.fromMessage(it) }

    private fun runAction(action: SendMessageAction) {
        // run() is called directly on the runnable the runner returns, and this class keeps no
        // reference to the action afterwards.
        layoutTransition
            .getActionRunner()
            .runnableFor(action)
            .run()
    }
}
