/*
 * Handles CONTEXT push payloads. It resolves servers for the device, parses the payload into a
 * policy and authenticates it, then reports a CONTEXT result through the request's callback.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.push.PushMessageType

/**
 * Handles push message payloads.
 */
internal class PayloadHandler(
    private val serviceLookup: ServiceFactory,
    private val policyApplier: Authenticator
) : TrustSubTask {
    /**
     * Any exception from the id conversion, server lookup, parsing or authentication is logged and
     * reported as MALFORMED_PAYLOAD. onSuccess is reached only after every earlier step has
     * completed.
     */
    override fun handle(message: PushPayload.Lookup, id: PushMessageRequest) = try {
        val deviceId = UuidUtil.bottomToString(message.id)
        val servers = serviceLookup.create(deviceId)
        val pushPayload = PushPayloadProtos.ContextPayload.parseFrom(message.payload)
        val policy = PushPolicies.fromPayload(pushPayload)
        policyApplier.authenticate(policy, deviceId)
        val descriptor =
            PushMessageResultDto(PushMessageType.CONTEXT, servers)
        id.callback.onSuccess(descriptor)
    } catch (e: Exception) {
        TransaktLog.log(6, e.message)
        id.callback.onError(Error.MALFORMED_PAYLOAD)
    }

    override fun matches(pushType: PushPayload.Type) = when (pushType) {
        PushPayload.Type.CONTEXT -> true
        else -> false
    }
}
