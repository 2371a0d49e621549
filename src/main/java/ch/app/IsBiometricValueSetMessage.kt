package ch.app

/**
 * Asks whether a biometric-protected value is stored under [key].
 */
data class IsBiometricValueSetMessage(
    val key: String
) : TypedRequest<SuccessResult2>(TAG) {
    companion object {
        const val TAG = "IsBiometricValueSetMessage"
    }
}
