package ch.app

/**
 * Stores [value] (Base64 text) under [key] behind biometrics.
 */
data class SetBiometricValueMessage(
    val key: String,
    val value: String
) : TypedRequest<EmptyResult>(TAG) {
    companion object {
        const val TAG = "SetBiometricValueMessage"
    }
}
