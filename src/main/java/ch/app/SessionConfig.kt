package ch.app

import java.nio.charset.StandardCharsets
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Derives the AES keys of the key stores from a secret (PIN or password) with PBKDF2. The salt is
 * the hash of the device salt, the key name and the key version, so the same secret gives another
 * key on another device, for another name or in another version.
 */
@Singleton
class SessionConfig @Inject constructor(
    private val params: KeyDerivationParams,
    private val fileStorage: FileStorage,
    private val deviceProperties: DeviceProperties,
    private val storeFactory: StoreFactory2,
    private val hasher: CertificateHasher
) : SecretKeyGenerator {

    override fun generateKey(tag: String, secretKey: String): SecretKey =
        generateKeyWithIterations(tag, secretKey, KeyStorageBase.version)

    /**
     * [tag] is the secret and [secretKey] the key name, the order the stores pass them in.
     */
    override fun generateKeyWithIterations(tag: String, secretKey: String, version: Int): SecretKey {
        val salt = hasher.digestCertificate(
            (deviceProperties.salt + secretKey + version).toByteArray(StandardCharsets.UTF_8))
        val spec = PBEKeySpec(tag.toCharArray(), salt, params.iterationCount, params.keySizeBits)
        try {
            val derived = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec)
            return SecretKeySpec(derived.encoded, "AES")
        } finally {
            spec.clearPassword()
        }
    }
}
