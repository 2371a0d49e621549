package com.fensatia.sdk.internal

/** Handles forward-sync push events: parses the payload and reports the result to the callback. */
class PushEventHandler(
    private val serviceResolver: ServiceFactory,
    private val clientStore: Connector,
    private val payloadParser: PushTypeResolver
) : TrustSubTask {

    override fun matches(kind: PushPayload.Type): Boolean =
        kind == PushPayload.Type.FORWARD_SYNC

    override fun handle(event: PushPayload.Lookup, callbacks: PushMessageRequest) {
        // The payload is the service's id (its UUID bytes).
        val serviceName = UuidUtil.bottomToString(ItemKey(event.payload))
        // Resolution runs outside the try, so its failures are not reported as MALFORMED_PAYLOAD.
        val service = serviceResolver.create(serviceName)
        try {
            val parsed = payloadParser.resolve(event)
            val result = PushMessageResultDto(parsed, service)
            callbacks.callback.onSuccess(result)
            // Connecting (the sync it starts fetches the pushed items) happens only after
            // onSuccess; a payload that fails to parse starts no connection.
            clientStore.connect(null)
        } catch (ex: PayloadException) {
            callbacks.callback.onError(com.fensatia.sdk.Error.MALFORMED_PAYLOAD)
        }
    }
}
