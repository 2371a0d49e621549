package ch.clx.map.biometric

/**
 * The biometric method the device offers for the biometric storage.
 */
enum class SupportedBiometricMethod {
    NONE,
    TOUCH_ID
}
