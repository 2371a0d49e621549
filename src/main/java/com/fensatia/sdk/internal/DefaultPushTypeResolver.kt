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
     * @throws UnknownPushKindException when the push kind is missing or unsupported
     */
    @Throws(UnknownPushKindException::class)
    override fun resolve(envelope: PushPayloads.PushEnvelope): PushMessageType {
        val route = PushRoutes.Lookup.find(envelope.routeKey)
        val kind = route.kind()

        if (kind == null) {
            throw UnknownPushKindException()
        } else if(kind==PushRoutes.PushKind.USER_NOTIFICATION) {
            return PushMessageType.USER_NOTIFICATION
        } else if(kind==PushRoutes.PushKind.CALL_TO_ACTION) {
            return PushMessageType.CALL_TO_ACTION
        } else {
            throw UnknownPushKindException()
        }
    }
}
