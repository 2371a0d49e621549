/*
 * Checks whether keys made in the platform keystore are backed by secure hardware, using a single
 * test key that is reused across calls. The key's KeyInfo is read, and its security level decides
 * the result.
 */
package ch.app

import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyInfo
import android.security.keystore.KeyProperties
import android.security.keystore.KeyProperties.SECURITY_LEVEL_STRONGBOX
import android.security.keystore.KeyProperties.SECURITY_LEVEL_TRUSTED_ENVIRONMENT

import java.security.Key
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.KeyStore

import javax.inject.Inject
import javax.inject.Singleton

import app.strings.L

@Singleton
class HardwareKeystoreChecker @Inject constructor() : ReadinessCheck {

    /**
     * Reports whether a test key of the keystore is kept in secure hardware
     * (trusted environment or StrongBox); any failure counts as not.
     */
    override fun isReady(): Boolean {
        // The provider name from L.a(803) is used for the keystore, the key pair generator and the
        // key factory.
        val provider = L.a(803)
        return try {
            val keyStore = KeyStore.getInstance(provider)
            // A KeyStore must be loaded before it can be used; loading with null sets it up with
            // no input stream.
            keyStore.load(null)
            val key: Key = when {
                // If the alias already exists, the stored key is reused, so a key pair is
                // generated at most once.
                keyStore.containsAlias("__testKey") -> keyStore.getKey("__testKey", null)
                else -> {
                    val generator = KeyPairGenerator.getInstance("RSA", provider)
                    generator.initialize(
                        KeyGenParameterSpec.Builder("__testKey", KeyProperties.PURPOSE_DECRYPT)
                            .setDigests("SHA-256", "SHA-512")
                            .setEncryptionPaddings("PKCS1Padding")
                            .build()
                    )
                    // Only the private key is kept, because its KeyInfo reports where the key
                    // material lives.
                    generator.generateKeyPair().private
                }
            }
            // The key factory from the same provider converts the key into KeyInfo.
            val info: KeyInfo = KeyFactory.getInstance(key.algorithm, provider)
                .getKeySpec(key, KeyInfo::class.java)
            when {
                // From Android 12, only StrongBox or TEE counts; software or unknown levels give
                // false.
                VERSION.SDK_INT >= VERSION_CODES.S -> info.securityLevel.let {
                    it == SECURITY_LEVEL_STRONGBOX || it == SECURITY_LEVEL_TRUSTED_ENVIRONMENT
                }

                else -> @Suppress("DEPRECATION") info.isInsideSecureHardware
            }
        } catch (e: Exception) {
            // Any failure (missing provider, key generation or spec lookup) gives false.
            false
        }
    }

    companion object {
        private const val ANDROID_KEY_STORE = "AndroidKeyStore"
    }
}
