package ch.clx.map.activation_code_authenticator

/**
 * Status of an activation code sent along with the JWT; it picks the activation dialog's message.
 */
enum class ActivationCodeStatus {
    INVALID,
    EXPIRED
}
