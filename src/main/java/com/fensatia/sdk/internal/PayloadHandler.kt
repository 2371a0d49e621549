package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.push.PushMessageType

/**
 * Handles push message payloads.
 */
internal class PayloadHandler(
    private val serviceLookup: ServiceRegistry,
    private val policyApplier: PushPolicyApplier
) : PushMessageHandler {
    /**
     * Any exception from lookup, parsing or policy application is logged and reported as
     * MALFORMED_PAYLOAD; onSuccess is reached only after the policy is applied.
     */
    override fun handle(message: PushProtos.Envelope, id: PushRequest) = try {
        val deviceId = IdFormatter.format(message.id)
        val servers = serviceLookup.findService(deviceId)
        val pushPayload = PushPayloadProtos.ContextPayload.parseFrom(message.payload)
        val policy = PushPolicies.fromPayload(pushPayload)
        policyApplier.apply(policy, deviceId)
        val descriptor =
            PushMessageImpl(PushMessageType.CONTEXT, servers)
        id.callback().onSuccess(descriptor)
    } catch (e: Exception) {
        Logger.log(6, e.message)
        id.callback().onError(Error.MALFORMED_PAYLOAD)
    }

    /**
     * Only CONTEXT envelopes are accepted by this handler.
     */
    override fun canHandle(pushType: PushProtos.Envelope.Type) = when (pushType) {
        PushProtos.Envelope.Type.CONTEXT -> true
        else -> false
    }
}
