/*
 * Two button kinds, SUBMIT and CANCEL, with no other members.
 */
package ch.clx.map.activation_code_authenticator

enum class ActivationCodeButton { SUBMIT, CANCEL }
