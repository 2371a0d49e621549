/*
 * Checks a call to action against three conditions and returns the first error that applies, or
 * null when none does.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Error
import com.fensatia.sdk.callstoaction.CallToAction
import com.fensatia.sdk.callstoaction.CallToActionType

internal class DefaultCallToActionValidator(private val registrationState: SecureClient, private val repository: MessageCache) : ActionValidator {
	/**
	 * Order decides the result: an unregistered client yields SERVICE_UNREGISTERED even for an
	 * unknown or non-AUTH action, and an unknown id wins over an unsupported type.
	 */
	override fun validate(action: CallToAction): Error? = when {
		isUnregistered() -> Error.SERVICE_UNREGISTERED
		isUnknown(action) -> Error.CALL_TO_ACTION_INVALID
		isUnsupported(action) -> Error.UNSUPPORTED_CALL_TO_ACTION_TYPE
		else -> null
	}

	private fun isUnregistered() = !registrationState.isRegistered()

	private fun isUnknown(action: CallToAction) = repository.findMessage(action.id) == null

	companion object {
		private fun isUnsupported(action: CallToAction) = action.type != CallToActionType.AUTH
	}


}
