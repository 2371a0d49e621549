package com.fensatia.sdk.internal

import com.fensatia.sdk.push.PushMessageType

/**
 * Resolves a push envelope's [PushMessageType] from its route key.
 */
internal class DefaultPushTypeResolver : PushTypeResolver {
    /**
     * Maps the envelope to a public push message type.
     *
     * @param envelope the envelope to resolve
     * @return matching public push message type
     * @throws PayloadException when the push kind is missing or unsupported
     */
    @Throws(PayloadException::class)
    override fun resolve(envelope: PushPayload.Lookup): PushMessageType {
        val route = PushRoutes.Lookup.find(envelope.routeKey)
        val kind = route.kind()

        if (kind == null) {
            throw PayloadException("unknown push kind")
        } else if(kind==MessageCategory.USER_NOTIFICATION) {
            return PushMessageType.USER_NOTIFICATION
        } else if(kind==MessageCategory.CALL_TO_ACTION) {
            return PushMessageType.CALL_TO_ACTION
        } else {
            throw PayloadException("unknown push kind")
        }
    }
}
