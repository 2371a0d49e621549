package com.fensatia.sdk.internal

import com.fensatia.sdk.callstoaction.CallToActionType

/**
 * Maps [CallToActionMessages.CallToAction.ActionKind]
 * to the SDK's [CallToActionType].
 */
internal class CallToActionTypeMapper {
    companion object {
        /**
         * Only the auth action kind has a matching call-to-action type.
         *
         * @param kind action kind to map
         * @return matching SDK call-to-action type
         * @throws InvalidCallToActionException when the action kind has no matching type
         */
        fun toCallToActionType(kind: CallToActionMessages.CallToAction.ActionKind): CallToActionType {
            if (kind == CallToActionMessages.CallToAction.ActionKind.AUTH) {
                return CallToActionType.AUTH
            } else {
                throw InvalidCallToActionException("CallToActionType invalid")
            }
        }
    }
}
