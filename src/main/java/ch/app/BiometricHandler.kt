/*
 * Bridges biometric storage to messages: at construction it registers handlers by message name and
 * class, each answering with a ChainablePromise. Four handlers first call resetBiometricIfSet, and
 * when that reports a reset they answer false or reject with BIOMETRIC_DATA_INVALIDATED instead of
 * touching stored data. Stored values travel as Base64 text in messages and as decoded data in
 * storage. Storage and codec come through Providers, so an instance is fetched on each use rather
 * than at injection.
 */
package ch.app

import ch.clx.map.biometric.BiometricStorageError
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class BiometricHandler @Inject constructor(
    messageRegistrar: MessageRegistrar,
    private val biometricStorage: Provider<SecureStorage>,
    private val encodingUtils: Provider<Base64Codec>
) : BrowserPlugin {
    /**
     * Registration happens once here, so the handlers are live as soon as the singleton is
     * created.
     */
    init {
        messageRegistrar.registerHandler(
            "IsBiometricSetMessage",
            IsBiometricSetMessage::class,
            { message ->
                val wasInvalidated = resetBiometricIfSet()

                // A reset means any previous setting is gone, so the answer is false without
                // reading the flag.
                if (wasInvalidated) {
                    DeferredPromise.resolved(SuccessResult2(false))
                } else {
                    DeferredPromise.resolved(SuccessResult2(biometricStorage.get().isBiometricEnabled))
                }
            }
        )

        // This handler's result is whatever removeAll returns; no reset check runs first.
        messageRegistrar.registerHandler(
            "SetBiometricMessage",
            SetBiometricMessage::class,
            { message -> biometricStorage.get().removeAll() }
        )

        messageRegistrar.registerHandler(
            "ResetBiometricMessage",
            ResetBiometricMessage::class,
            { message -> biometricStorage.get().reset() }
        )

        // Delegates to CanUseBiometricHandler, which resolves false for every message.
        messageRegistrar.registerHandler(
            "CanUseBiometricMessage",
            CanUseBiometricMessage::class,
            CanUseBiometricHandler
        )

        messageRegistrar.registerHandler(
            "IsBiometricValueSetMessage",
            IsBiometricValueSetMessage::class,
            { message ->
                val wasInvalidated = resetBiometricIfSet()

                if (wasInvalidated) {
                    DeferredPromise.resolved(SuccessResult2(false))
                } else {
                    DeferredPromise.resolved(SuccessResult2(biometricStorage.get().hasEntry(message.key)))
                }
            }
        )

        messageRegistrar.registerHandler(
            "SetBiometricValueMessage",
            SetBiometricValueMessage::class,
            { message ->
                val wasInvalidated = resetBiometricIfSet()
                if (wasInvalidated) {
                    DeferredPromise.rejected(BiometricStorageError.BIOMETRIC_DATA_INVALIDATED)
                } else {
                    // The message value is Base64 text; it is decoded before being stored under
                    // message.key.
                    biometricStorage.get()
                        .putValue(message.key, encodingUtils.get().decodeBase64(message.value))
                }
            }
        )

        messageRegistrar.registerHandler(
            "GetBiometricValueMessage",
            GetBiometricValueMessage::class,
            { message ->
                val wasInvalidated = resetBiometricIfSet()

                if (wasInvalidated) {
                    DeferredPromise.rejected(BiometricStorageError.BIOMETRIC_DATA_INVALIDATED)
                } else {
                    // The stored bytes are encoded back to Base64 and wrapped only after the read
                    // resolves.
                    biometricStorage.get().getValue(message.key).thenResolved({
                        ValueWrapper(encodingUtils.get().encodeToBase64String(it))
                    })
                }
            }
        )

        messageRegistrar.registerHandler(
            "GetSupportedBiometricMethodMessage",
            GetSupportedBiometricMethodMessage::class,
            { message -> DeferredPromise.resolved(SupportedMethodEvent(biometricStorage.get().getBiometricMethod())) }
        )
    }

    // Resets the storage when it reports so and tells whether a reset happened.
    private fun resetBiometricIfSet(): Boolean {
        // One storage instance from the provider serves both the support check and the reset.
        return biometricStorage.get().let {
            if (it.isBiometricSupported()) {
                it.reset()
                true
            } else {
                false
            }
        }
    }
}
