/*
 * Validates an Auth against the registration checker and its selected button, returning the first
 * failing Error, or null when every check passes.
 */
package com.fensatia.sdk.internal

import com.fensatia.sdk.Auth
import com.fensatia.sdk.Button
import com.fensatia.sdk.Error

class AuthValidator(private val registry: RegistrationChecker) : AuthErrorChecker {

    override fun check(authentication: Auth): Error? {
        val serviceId = authentication.serviceId

        // Order matters: registration is tested first, and the pin test only runs once a selected
        // button is known to exist.
        return when {
            registry.isUnregistered(serviceId) -> Error.SERVICE_UNREGISTERED
            authentication.noButtonSelected() -> Error.AUTH_NO_BUTTON_SELECTED
            authentication.selectedButton.hasNoPin() -> Error.AUTH_NO_PIN_SET
            else -> null
        }
    }

    private fun RegistrationChecker.isUnregistered(id: String): Boolean = !isRegistered(id)

    private fun Auth.noButtonSelected() = selectedButton == null

    /**
     * A button with no pin fails only when it requires one.
     */
    private fun Button.hasNoPin() = isPinRequired && pin == null
}
