package com.fensatia.sdk.internal

/** Handles forward-sync push events: parses the payload and reports the result to the callback. */
class PushEventHandler(
    private val serviceResolver: ServiceResolver,
    private val clientStore: ClientStore,
    private val payloadParser: PayloadParser
) : PushHandler {

    override fun accepts(kind: PushModels.PushEvent.Kind): Boolean =
        kind == PushModels.PushEvent.Kind.FORWARD_SYNC

    override fun handle(event: PushModels.PushEvent, callbacks: PushCallbacks) {
        val serviceName = PayloadTools.normalize(event.payload())
        // Resolution runs outside the try, so its failures are not reported as MALFORMED_PAYLOAD.
        val service = serviceResolver.resolve(serviceName)
        try {
            val parsed = payloadParser.parse(event)
            val result = PushResult(parsed, service)
            callbacks.callback().onSuccess(result)
            // Persisting happens only after onSuccess; a payload that fails to parse leaves
            // nothing saved.
            ClientStore.saveToDisk(clientStore)
        } catch (ex: PayloadException) {
            callbacks.callback().onError(com.fensatia.sdk.Error.MALFORMED_PAYLOAD)
        }
    }
}
