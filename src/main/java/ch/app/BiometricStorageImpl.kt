/*
 * Keeps byte values in an encrypted key-value store whose secret is unlocked by a biometric
 * prompt. A random secret is RSA-encrypted with an Android Keystore key that requires user
 * authentication, and its Base64 ciphertext is kept in shared preferences. To read or write, the
 * code checks BiometricManager, builds a decrypt cipher, and shows a prompt with it. The unlocked
 * cipher then decrypts the secret, which is passed to the storage with the entry. The keystore
 * aliases, the two preference files and the chosen storage are shared state: the first store
 * creates a V3 key and secret, a legacy key is moved to V3 on first decryption, and reset clears
 * all of it.
 */
package ch.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.biometric.BiometricPrompt.CryptoObject
import androidx.fragment.app.FragmentActivity
import ch.clx.map.biometric.BiometricStorageError
import ch.clx.map.biometric.SupportedBiometricMethod
import ch.clx.map.core.MapError
import ch.clx.map.security.EncryptedStorageParams
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.inject.Inject
import org.jdeferred.Promise

/**
 * Secure storage backed by the Android Keystore; it works on whichever of two encrypted stores
 * selectStorage picks.
 */
@SuppressLint("GetInstance", "NewApi", "InlinedApi")
internal class BiometricStorageImpl @Inject constructor(
    storageFactory: ResultLookup,
    private val activityProvider: ActivityAware,
    private val logger: Logger3,
    private val translationProvider: TranslationService,
    private val application: Application,
    private val registrar: MessageRegistrar,
    private val encodingUtils: Base64Codec
) : SecureStorage {

    /**
     * Chosen once at construction, so this instance keeps using the same store even after entries
     * are later written to the other one.
     */
    private val storage: KeyValueStorage = selectStorage(storageFactory)

    /**
     * Every method that uses this keystore first calls load(null), so no separate initialisation
     * step is needed.
     */
    private val keyStore: KeyStore = try {
        KeyStore.getInstance(ANDROID_KEYSTORE_PROVIDER)
    } catch (ex: BrowserException) {
        // A failure is logged and rethrown, so construction of this class fails.
        logger.logError("Failed to get Android-Keystore", ex)
        throw RuntimeException(ex)
    }

    /**
     * For example, with 0 biometric entries and 3 fingerprint entries the fingerprint store is
     * used. With 0 in both, or any biometric entries at all, the biometric store is used.
     */
    private fun selectStorage(storageFactory: ResultLookup): KeyValueStorage {
        val biometricStorage = storageFactory.lookupSecond(EncryptedStorageParams.BIOMETRIC.getName())
        val fingerprintStorage = storageFactory.lookupSecond(EncryptedStorageParams.FINGERPRINT.getName())
        // The legacy fingerprint storage is used only while it holds entries and the biometric one is empty
        return if (biometricStorage.getAllKeys().size <= 0 && fingerprintStorage.getAllKeys().size != 0) {
            fingerprintStorage
        } else {
            biometricStorage
        }
    }

    /**
     * Used after a decryption to tell whether the cipher came from a legacy key.
     */
    private fun isKeyV3Missing(): Boolean {
        keyStore.load(null)
        return !keyStore.containsAlias(KEY_ALIAS_V3)
    }

    /**
     * Reads the encrypted secret from preferences and decrypts it with the cipher unlocked by the
     * prompt. The plaintext is returned as Base64, or null when the result carries no crypto
     * object. Errors from doFinal are not caught here; callers turn them into rejections.
     */
    private fun decryptSecret(result: AuthenticationResult): String? {
        var secret = application.getSharedPreferences(PREFS_NAME_BIOMETRIC, Context.MODE_PRIVATE)
            .getString(PREF_SECRET, "")
        // The fingerprint preferences are read only when the biometric ones hold no secret, which
        // matches how selectStorage prefers the legacy store.
        if (secret == null || secret.isEmpty()) {
            secret = application.getSharedPreferences(PREFS_NAME_FINGERPRINT, Context.MODE_PRIVATE)
                .getString(PREF_SECRET, "")!!
        }
        val cryptoObject = result.getCryptoObject() ?: return null
        val cipher = cryptoObject.getCipher()
        // The cipher comes from createCryptoObject and only works once the prompt has succeeded,
        // because the key was generated with user authentication required.
        val finalResult = cipher!!.doFinal(encodingUtils.decodeBase64WithFlags((secret), Base64.NO_WRAP))
        // The secret is 128 random bytes, which encode to a 172-character Base64 string (43 groups
        // of 4).
        val randKey = encodingUtils.encodeToString2(finalResult, Base64.NO_WRAP)
        // A secret decrypted with a legacy key is moved to a newly generated V3 key
        return if (isKeyV3Missing()) {
            // createKeys writes a new encrypted secret to the biometric preferences and returns
            // that new secret, so the caller continues with the V3 secret.
            createKeys(randKey)
        } else randKey
    }

    /**
     * Sets up keys for the first time and then stores one value. It refuses with KEY_EXISTS if any
     * of the three aliases exists. A null key only sets up the keys. createKeys can throw before
     * the prompt is shown, and storeSafely turns that into a rejection.
     */
    @Throws(BiometricStorageException::class)
    private fun storeWithPrompt(key: String?, value: ByteArray?): ChainablePromise<EmptyResult> {
        if (hasKeys()) {
            return DeferredPromise.rejected(
                BiometricStorageError.KEY_EXISTS
            )
        }
        val ctx = activityProvider.activity
        if (ctx !is FragmentActivity) {
            return DeferredPromise.rejected(
                MapError.NO_ACTIVITY_AVAILABLE
            )
        }
        // The keys must exist before createCryptoObject runs, because that method picks the V3
        // alias only when it is present.
        createKeys(null)
        return BiometricAuthController().authenticate(ctx, registrar, createCryptoObject(), translationProvider, true, AUTHENTICATORS)
            .always { state, _, _ ->
                if (state == Promise.State.REJECTED) {
                    // A cancelled or failed prompt removes the keys and secret created just above,
                    // so the next setup attempt does not fail with KEY_EXISTS.
                    reset()
                }
            }.recover { result ->
                try {
                    // The V3 key now exists, so decryptSecret returns the new secret without
                    // creating keys again.
                    val decryptedSecret = decryptSecret(result)
                    if (key != null) {
                        try {
                            // A null secret throws here, and the catch just below turns it into
                            // UNKNOWN.
                            storage.putBytes(key, decryptedSecret!!, value)
                            DeferredPromise.resolved(
                                EmptyResult()
                            )
                        } catch (ex: java.lang.Exception) {
                            DeferredPromise.rejected(
                                BiometricStorageError.UNKNOWN
                            )
                        }
                    } else DeferredPromise.resolved(
                        EmptyResult()
                    )
                } catch (ex: java.lang.Exception) {
                    logger.logError("Failed to initialize biometric", ex)
                    DeferredPromise.rejected(
                        BiometricStorageError.UNKNOWN
                    )
                }
            }
    }

    /**
     * Turns a synchronous BiometricStorageException from key creation into a rejected promise
     * carrying its error.
     */
    fun storeSafely(s: String?, value: ByteArray?): ChainablePromise<EmptyResult> {
        try {
            return storeWithPrompt(s, value)
        } catch (ex: BiometricStorageException) {
            return DeferredPromise.rejected(
                ex.error
            )
        }
    }

    /**
     * Answers without a prompt, and returns false whenever the storage is not initialised.
     */
    override fun hasEntry(entry: String): Boolean {
        return storage.isInitialized && storage.isRemovable(entry)
    }

    /**
     * Rejects when an existing key can no longer build a cipher, for example after new biometric
     * enrollment. Otherwise the names are listed without a prompt.
     */
    override fun getEntryNames(): ChainablePromise<Array<String>> {
        val result = checkAvailability<Array<String>>()
        return if (result != null) {
            result
        } else {
            val keys = storage.getAllKeys()
            DeferredPromise.resolved(keys.toTypedArray())
        }
    }

    /**
     * Once availability resolves, this runs first-time setup with no entry. If any alias exists it
     * rejects with KEY_EXISTS; otherwise it creates keys and prompts without storing anything.
     */
    override fun removeAll(): ChainablePromise<EmptyResult> = canUseBiometricStorage().recover { _ ->
        storeSafely(null, null)
    }

    /**
     * Works synchronously because canAuthenticate always returns a promise that is already
     * settled. Only BIOMETRIC_SUCCESS gives TOUCH_ID.
     */
    override fun getBiometricMethod(): SupportedBiometricMethod {
        return if(canUseBiometricStorage().isResolved) SupportedBiometricMethod.TOUCH_ID else SupportedBiometricMethod.NONE
    }

    /**
     * When the storage is not initialised, the first write goes through key setup. Otherwise the
     * user is prompted with the existing key, and the value is written using the decrypted secret.
     */
    override fun putValue(entry: String, value: ByteArray): ChainablePromise<EmptyResult> = canUseBiometricStorage().recover { _ ->
        if (!isBiometricEnabled) {
            storeSafely(entry, value)
        } else {
            val ctx = activityProvider.activity
            if (ctx !is FragmentActivity) {
                DeferredPromise.rejected(
                    MapError.NO_ACTIVITY_AVAILABLE
                )
            } else {
                try {
                    // createCryptoObject runs before the prompt and may throw
                    // BiometricStorageException, which the outer catch handles.
                    BiometricAuthController().authenticate(
                        ctx,
                        registrar,
                        createCryptoObject(),
                        translationProvider,
                        true,
                        AUTHENTICATORS)
                        .recover { result ->
                            try {
                                val decryptedSecret = decryptSecret(result)
                                if (decryptedSecret != null) {
                                    storage.putBytes(entry, decryptedSecret, value)
                                    return@recover (
                                        DeferredPromise.resolved(EmptyResult())
                                        )
                                }
                            } catch (ex: java.lang.Exception) {
                                return@recover (
                                        DeferredPromise.rejected(
                                            BiometricStorageError.UNKNOWN
                                        )
                                        )
                            }
                            // Reached when decryptSecret returned null because the result had no
                            // crypto object.
                            DeferredPromise.rejected(
                                BiometricStorageError.UNKNOWN
                            )
                        }
                } catch (ex: BiometricStorageException) {
                    // When the key was invalidated by an enrollment change, reset clears the keys,
                    // the storage and the saved secrets. Setup then runs again and stores only
                    // this entry.
                    if (ex.error === BiometricStorageError.BIOMETRIC_DATA_INVALIDATED) {
                        reset()
                        storeSafely(entry, value)
                    } else {
                        DeferredPromise.rejected(ex.error)
                    }
                }
            }
        }
    }

    override fun isBiometricSupported(): Boolean {
        return checkAvailability<Any>() != null
    }

    /**
     * True only while the chosen storage reports itself initialised; no prompt is needed.
     */
    override val isBiometricEnabled: Boolean
        get() = storage.isInitialized

    /**
     * Rejects with NOT_INITIALIZED or NO_ENTRY before any prompt. Only after those checks pass is
     * the user asked to authenticate.
     */
    override fun getValue(entry: String): ChainablePromise<ByteArray> = canUseBiometricStorage().recover { _ ->
        if (!isBiometricEnabled) {
            DeferredPromise.rejected(
                BiometricStorageError.NOT_INITIALIZED
            )
        } else if (!storage.isRemovable(entry)) {
            DeferredPromise.rejected( BiometricStorageError.NO_ENTRY)
        } else {
            val ctx = activityProvider.activity
            if (ctx !is FragmentActivity) {
                DeferredPromise.rejected(
                    MapError.NO_ACTIVITY_AVAILABLE
                )
            } else {
                try {
                    BiometricAuthController().authenticate(
                        ctx,
                        registrar,
                        createCryptoObject(),
                        translationProvider,
                        false,
                        AUTHENTICATORS)
                        .recover{ result ->
                            try {
                                val decryptedSecret =
                                    decryptSecret(result)
                                if (decryptedSecret != null) {
                                    return@recover (DeferredPromise.resolved(
                                        storage.getBytes(entry, decryptedSecret)
                                    ))
                                }
                            } catch (ignored: Exception) {
                                // Any failure while decrypting or reading is reported as
                                // BIOMETRIC_DATA_INVALIDATED, but nothing is reset on this path.
                                return@recover(
                                    DeferredPromise.rejected(BiometricStorageError.BIOMETRIC_DATA_INVALIDATED)
                                )
                            }
                            DeferredPromise.rejected(BiometricStorageError.BIOMETRIC_DATA_INVALIDATED)
                        }
                } catch (ex: BiometricStorageException) {
                    if (ex.error === BiometricStorageError.BIOMETRIC_DATA_INVALIDATED) {
                        // Unlike putValue, nothing is set up again after the reset, so the caller
                        // must store values anew.
                        reset()
                        return@recover (
                            DeferredPromise.rejected(BiometricStorageError.BIOMETRIC_DATA_INVALIDATED)
                            )
                    }
                    return@recover (
                            DeferredPromise.rejected(ex.error))
                }
            }
        }
    }

    /**
     * Maps the BiometricManager status for strong biometrics to a settled promise. For example,
     * NO_HARDWARE and HW_UNAVAILABLE both become NOT_SUPPORTED, NONE_ENROLLED becomes
     * NO_ENROLLMENTS, STATUS_UNKNOWN goes to unsupportedAvailability, and any other code becomes
     * UNKNOWN.
     */
    private fun canAuthenticate(context: Context): ChainablePromise<EmptyResult> {
        val canAuthenticate = BiometricManager.from(context.applicationContext)
            .canAuthenticate(AUTHENTICATORS)
        if (canAuthenticate != BiometricManager.BIOMETRIC_STATUS_UNKNOWN) {
            when (canAuthenticate) {
                BiometricManager.BIOMETRIC_SUCCESS ->  return DeferredPromise.resolved(
                    EmptyResult()
                )
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> return DeferredPromise.rejected(
                    BiometricStorageError.NOT_SUPPORTED
                )
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> return DeferredPromise.rejected(
                    BiometricStorageError.NO_ENROLLMENTS
                )
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> return DeferredPromise.rejected(
                    BiometricStorageError.NOT_SUPPORTED
                )
                else -> return DeferredPromise.rejected(
                    BiometricStorageError.UNKNOWN
                )
            }
         } else {
            return unsupportedAvailability(context)
        }
    }

    /**
     * Uses the application context, so it does not depend on a current activity.
     */
    private fun canUseBiometricStorage(): ChainablePromise<EmptyResult> {
        return canAuthenticate(application)
    }

    /**
     * Any of the three aliases counts as having keys. If the keystore check throws, the result
     * stays true, so storeWithPrompt rejects with KEY_EXISTS and checkAvailability tries to build
     * a cipher.
     */
    private fun hasKeys(): Boolean {
        var result = true
        try {
            keyStore.load(null)
            result = (keyStore.containsAlias(KEY_ALIAS_V3)
                    || keyStore.containsAlias(KEY_ALIAS_LEGACY)
                    || keyStore.containsAlias(KEY_ALIAS_FINGERPRINT))
        } catch (ex: java.lang.Exception) {
            logger.logError("Failed to check for key entry.", ex)
        }
        return result
    }

    /**
     * Generates an RSA pair under the V3 alias that needs user authentication and is invalidated
     * by new biometric enrollment. It then encrypts a fresh random secret with the public key,
     * which needs no prompt, and saves the Base64 ciphertext. Finally it hands the old and new
     * secrets to storage.setAlias and returns the new secret. Any failure becomes UNKNOWN.
     */
    @Throws(BiometricStorageException::class)
    private fun createKeys(oldSecret: String?): String {
        return try {
            keyStore.load(null)
            val keyGen = KeyPairGenerator.getInstance("RSA", ANDROID_KEYSTORE_PROVIDER)
            val builder = KeyGenParameterSpec.Builder(
                KEY_ALIAS_V3, KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT
            ).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setDigests(
                    KeyProperties.DIGEST_SHA256,
                    KeyProperties.DIGEST_SHA1
                )
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setUserAuthenticationRequired(true)
                .setInvalidatedByBiometricEnrollment(true)
            keyGen.initialize(builder.build())
            val keyPair = keyGen.generateKeyPair()
            val randomSecret = randomBytes()
            val inputCipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
            // These OAEP settings, SHA-256 with MGF1 over SHA-1, must match createCryptoObjectV3,
            // and the key spec allows both digests for that reason.
            inputCipher.init(Cipher.ENCRYPT_MODE, keyPair.public, OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT));
            val finalResult = inputCipher.doFinal(randomSecret)
            application.getSharedPreferences(PREFS_NAME_BIOMETRIC, Context.MODE_PRIVATE)
                .edit().putString(PREF_SECRET, encodingUtils.encodeToString2(finalResult, Base64.NO_WRAP)).apply()
            val newSecret = encodingUtils.encodeToString2(randomSecret, Base64.NO_WRAP)
            storage.setAlias(oldSecret, newSecret)
            newSecret
        } catch (ex: java.lang.Exception) {
            logger.logError("Failed to generate keys for biometric.", ex)
            throw BiometricStorageException(
                BiometricStorageError.UNKNOWN, ex
            )
        }
    }

    /**
     * Deletes all three aliases, resets the storage and removes both saved secrets. The promise is
     * settled before returning. If a step throws, the earlier steps stay done and the promise
     * rejects with UNKNOWN.
     */
    override fun reset(): ChainablePromise<EmptyResult> {
        val deferred = DeferredPromise<EmptyResult>()
        try {

            keyStore.load(null)
            keyStore.deleteEntry(KEY_ALIAS_V3)
            keyStore.deleteEntry(KEY_ALIAS_LEGACY)
            keyStore.deleteEntry(KEY_ALIAS_FINGERPRINT)
            storage.reset()
            application.getSharedPreferences(PREFS_NAME_BIOMETRIC, Context.MODE_PRIVATE).edit()
                .remove(PREF_SECRET).apply()
            application.getSharedPreferences(PREFS_NAME_FINGERPRINT, Context.MODE_PRIVATE).edit()
                .remove(PREF_SECRET).apply()
            deferred.resolve(EmptyResult())
        } catch (ex: java.lang.Exception) {
            logger.logError("Failed to reset biometric.", ex)
            deferred.reject(BiometricStorageError.UNKNOWN)
        }
        return deferred.promise()
    }

    private fun randomBytes(): ByteArray {
        val array = ByteArray(128)
        val rand = SecureRandom()
        rand.nextBytes(array)
        return array
    }

    /**
     * Returns null when there are no keys or a cipher can be built, and otherwise a rejection with
     * the error from createCryptoObject.
     */
    private fun <T> checkAvailability(): ChainablePromise<T>? {
        return try {
            if (hasKeys()) {
                createCryptoObject() // will throw, if keys invalidated
            }
            null
        } catch (e: BiometricStorageException) {
            DeferredPromise.rejected(
                e.error
            )
        }
    }

    /**
     * Uses the V3 key when present and a legacy key otherwise. KeyPermanentlyInvalidatedException
     * from cipher init becomes BIOMETRIC_DATA_INVALIDATED, and any other exception becomes
     * UNKNOWN.
     */
    @Throws(BiometricStorageException::class)
    private fun createCryptoObject(): CryptoObject {
        try {
            keyStore.load(null)
            return if (keyStore.containsAlias(KEY_ALIAS_V3)) {
                createCryptoObjectV3()
            } else {
                createLegacyCryptoObject()
            }
        } catch (ex: KeyPermanentlyInvalidatedException) {
            logger.logError("Biometric data changed! Attempt to revalidate biometric with PIN", ex)
            throw BiometricStorageException(
                BiometricStorageError.BIOMETRIC_DATA_INVALIDATED, ex
            )
        } catch (ex: java.lang.Exception) {
            logger.logError("Failed to create crypto object.", ex)
            throw BiometricStorageException(
                BiometricStorageError.UNKNOWN, ex
            )
        }
    }

    /**
     * Legacy keys use PKCS1 padding. The older fingerprint alias is used only when the legacy
     * biometric alias is absent. If neither exists, the cast of the missing key throws, and
     * createCryptoObject reports UNKNOWN.
     */
    private fun createLegacyCryptoObject(): CryptoObject {
        keyStore.load(null)
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        val key = if (keyStore.containsAlias(KEY_ALIAS_LEGACY)) {
            keyStore.getKey(KEY_ALIAS_LEGACY, null)
        } else {
            keyStore.getKey(KEY_ALIAS_FINGERPRINT, null)
        }
        cipher.init(Cipher.DECRYPT_MODE, key as PrivateKey)
        return CryptoObject(cipher)
    }

    /**
     * The decrypt side of createKeys, with the same OAEP parameters.
     */
    private fun createCryptoObjectV3(): CryptoObject {
        keyStore.load(null)
        val cipher = Cipher.getInstance("RSA/ECB/OAEPPadding")
        val key = keyStore.getKey(KEY_ALIAS_V3, null)
        cipher.init(
            Cipher.DECRYPT_MODE,
            key as PrivateKey,
            OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
        )
        return CryptoObject(cipher)
    }

    /**
     * Rejects with UNKNOWN regardless of the context it is given.
     */
    private fun unsupportedAvailability(context: Context): ChainablePromise<EmptyResult> = DeferredPromise.rejected(
        BiometricStorageError.UNKNOWN
    )

    private companion object {
        private const val PREFS_NAME_BIOMETRIC = "biometric"
        private const val PREFS_NAME_FINGERPRINT = "fingerprint"
        private const val PREF_SECRET = "secret"
        private const val KEY_ALIAS_V3 = "biometricKeyV3"
        private const val KEY_ALIAS_LEGACY = "biometricKey"
        private const val KEY_ALIAS_FINGERPRINT = "fingerPrintKey"
        // Only strong biometrics are accepted, both for availability checks and for prompts.
        private const val AUTHENTICATORS = BiometricManager.Authenticators.BIOMETRIC_STRONG
        private const val ANDROID_KEYSTORE_PROVIDER = "AndroidKeyStore"
    }

}
