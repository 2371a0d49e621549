/*
 * Shows a biometric prompt and turns its callback into a promise that resolves with the
 * authentication result or rejects with CANCELED. authenticate subscribes a lifecycle listener,
 * shows the prompt and returns pendingResult. While the promise is pending, a PAUSED message sets
 * activityPaused so the cancel error raised in the background is ignored. A later RESUMED clears
 * the flag and shows the prompt again on the resumed activity. Settling the promise unsubscribes
 * the listener. activityPaused and pendingResult are shared between the callback and the lifecycle
 * handler.
 */
package ch.app

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import ch.clx.map.app.ActivityLifecycleEnum
import ch.clx.map.biometric.BiometricStorageError

/**
 * pendingResult is created once per instance, so every authenticate call on it returns the same
 * promise.
 */
class BiometricAuthController {
    /**
     * Set by PAUSED and cleared by RESUMED; read by onAuthenticationError to tell a background
     * cancel from a real one.
     */
    private var activityPaused = false
    private val pendingResult = DeferredPromise<BiometricPrompt.AuthenticationResult>()

    private val authCallback = object : BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
            super.onAuthenticationError(errorCode, errString)
            if (errorCode == BiometricPrompt.ERROR_CANCELED && activityPaused) {
                // onAuthenticationError triggers a cancel event when the activity is not in the forground,
                // ignore it here and wait until the user returns with "onResume"
                return
            }
            // Any other error code, or a cancel while not paused, rejects with CANCELED; for
            // example, ERROR_NEGATIVE_BUTTON from the cancel button also ends as CANCELED.
            pendingResult.ifPending {
                reject(BiometricStorageError.CANCELED)
            }
        }

        override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
            super.onAuthenticationSucceeded(result)
            pendingResult.ifPending {
                resolve(result)
            }
        }
    }

    private fun showPrompt(
        activity: FragmentActivity,
        cryptoObject: BiometricPrompt.CryptoObject,
        translationProvider: TranslationService,
        isSetBiometric: Boolean,
        authenticators: Int
    ) {

        // isSetBiometric only picks the description key. All three texts come from the
        // "Fingerprint" category through translate.
        val promptMessage = translate(translationProvider, if (isSetBiometric) "fingerprint_set_android" else "fingerprint_provide")
        val promptTitle = translate(translationProvider, "fingerprint_title_android")
        val cancelText = translate(translationProvider, "fingerprint_cancel")

        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(promptTitle)
            .setDescription(promptMessage)
            .setNegativeButtonText(cancelText)
            .setAllowedAuthenticators(authenticators)
            .build()
        // A new prompt is built on every call, bound to the given activity and its main executor.
        // Each one shares authCallback, so a re-shown prompt settles the same pendingResult.
        val biometricPrompt = BiometricPrompt(
            activity,
            ContextCompat.getMainExecutor(activity),
            authCallback
        )

        biometricPrompt.authenticate(promptInfo, cryptoObject)
    }

    fun translate(translationProvider: TranslationService, s: String): String {
        return translationProvider.getTranslation("Fingerprint", s)
    }

    fun authenticate(
        activity: FragmentActivity,
        registrar: MessageRegistrar,
        cryptoObject: BiometricPrompt.CryptoObject,
        translationProvider: TranslationService,
        isSetBiometric: Boolean,
        authenticators: Int
    ): ChainablePromise<BiometricPrompt.AuthenticationResult> {
        val messageListener = TypedListener(
            ActivityLifecycleChangedMessage::class.java
        ) { message -> handleLifecycleMessage(cryptoObject, translationProvider, isSetBiometric, authenticators, message) }
        // The listener stays subscribed until the promise resolves or rejects. The done and fail
        // handlers below remove it.
        registrar.subscribe(messageListener)
        // Drops the lifecycle listener once the authentication succeeds or fails.
        pendingResult.done { result -> unregisterAfterResult(registrar, messageListener, result) }
            .fail { registrar.unsubscribe(messageListener) }
        showPrompt(activity, cryptoObject, translationProvider, isSetBiometric, authenticators)
        return pendingResult
    }

    private fun handleLifecycleMessage(
        cryptoObject: BiometricPrompt.CryptoObject,
        translationProvider: TranslationService,
        isSetBiometric: Boolean,
        authenticators: Int,
        message: ActivityLifecycleChangedMessage
    ) {
        // Messages that arrive after the promise settled are ignored, so a late RESUMED does not
        // reopen a prompt.
        if (!pendingResult.isPending) return
        when (message.activityLifecycleEnum) {
            ActivityLifecycleEnum.RESUMED -> {
                activityPaused = false
                val activity = message.activity
                // The resumed activity may differ from the one passed to authenticate. One that is
                // not a FragmentActivity cannot host the prompt, so the request is rejected
                // instead.
                if (activity is FragmentActivity) {
                    activity.runOnUiThread {
                        showPrompt(
                            activity,
                            cryptoObject,
                            translationProvider,
                            isSetBiometric,
                            authenticators
                        )
                    }
                } else {
                    pendingResult.reject(BiometricStorageError.CANCELED)
                }
            }
            // Only records the pause. The cancel error that follows is then dropped by
            // authCallback.
            ActivityLifecycleEnum.PAUSED -> {
                activityPaused = true
            }
            else -> {}
        }
    }

    /**
     * Removes the listener registered by authenticate once the promise resolves.
     */
    private fun unregisterAfterResult(
        registrar: MessageRegistrar,
        messageListener: TypedListener<ActivityLifecycleChangedMessage>,
        result: BiometricPrompt.AuthenticationResult
    ) {
        registrar.unsubscribe(messageListener)
    }
}
