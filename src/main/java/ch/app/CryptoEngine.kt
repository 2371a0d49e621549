package ch.app

import java.nio.charset.StandardCharsets
import java.security.Key
import java.security.Signature
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.MGF1ParameterSpec
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * The EncryptionService: AES with an IV (CBC) and without (ECB), RSA with OAEP or PKCS#1 padding,
 * and SHA-256 RSA signatures. encrypt/decrypt use the configuration key and IV of [EncryptionSettings]
 * (the key, its IV and the key length in bytes). decrypt opens (ConfigurationProvider and
 * TranslationServiceImpl read the bundled and stored data with it) and encrypt seals
 * (ConfigurationProvider writes its files and LogsService its entries with it).
 */
class CryptoEngine @Inject constructor(private val encryptionSettings: EncryptionSettings) : EncryptionService {

    private companion object {
        const val AES_CBC = "AES/CBC/PKCS5Padding"
        const val AES_ECB = "AES/ECB/PKCS5Padding"
        const val RSA_PKCS1 = "RSA/ECB/PKCS1Padding"
        const val RSA_OAEP = "RSA/ECB/OAEPWithSHA-256AndMGF1Padding"
        const val RSA_OAEP_SHA1 = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding"
        const val SIGNATURE = "SHA256withRSA"
        const val IV_LENGTH = 16

        // SHA-256 for the label and SHA-1 for MGF1, as the Android Keystore applies OAEP.
        val OAEP_PARAMS = OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT)
    }

    private fun configKey(): ByteArray = encryptionSettings.getEncryptionKey().toByteArray(StandardCharsets.UTF_8).copyOf(encryptionSettings.getKeyLength())

    private fun configIv(): ByteArray = encryptionSettings.getEncryptionKeyIv().toByteArray(StandardCharsets.UTF_8).copyOf(IV_LENGTH)

    private fun aes(mode: Int, transformation: String, content: ByteArray, keyBytes: ByteArray, ivBytes: ByteArray?): ByteArray {
        val cipher = Cipher.getInstance(transformation)
        val key = SecretKeySpec(keyBytes, "AES")
        if (ivBytes == null) cipher.init(mode, key) else cipher.init(mode, key, IvParameterSpec(ivBytes))
        return cipher.doFinal(content)
    }

    private fun rsa(mode: Int, transformation: String, content: ByteArray, key: Key): ByteArray {
        val cipher = Cipher.getInstance(transformation)
        if (transformation == RSA_OAEP) cipher.init(mode, key, OAEP_PARAMS) else cipher.init(mode, key)
        return cipher.doFinal(content)
    }

    override fun decrypt(content: ByteArray): ByteArray =
        aes(Cipher.DECRYPT_MODE, AES_CBC, content, configKey(), configIv())

    override fun encrypt(content: ByteArray): ByteArray =
        aes(Cipher.ENCRYPT_MODE, AES_CBC, content, configKey(), configIv())

    /** v1 used the configuration key without an IV. */
    @Deprecated("Decrypt the given content using our deprecated v1 encryption algorithm. This should only be used for migrations.")
    override fun decryptV1(content: ByteArray): ByteArray =
        aes(Cipher.DECRYPT_MODE, AES_ECB, content, configKey(), null)

    /** RSA with PKCS#1 padding: the private key opens what the server sealed with the public key. */
    override fun decryptWithKey(content: ByteArray, key: Key): ByteArray =
        rsa(Cipher.DECRYPT_MODE, RSA_PKCS1, content, key)

    /** RSA OAEP with the private key; the inverse of [decryptWithIv]. */
    override fun decryptWithParams(content: ByteArray, key: Key): ByteArray =
        rsa(Cipher.DECRYPT_MODE, RSA_OAEP, content, key)

    /** RSA with PKCS#1 padding, as keys were wrapped before OAEP. */
    @Deprecated("")
    override fun decryptLegacy(content: ByteArray, key: Key): ByteArray =
        rsa(Cipher.DECRYPT_MODE, RSA_PKCS1, content, key)

    /** RSA OAEP with SHA-1, the provider default for OAEP. */
    @Deprecated("")
    override fun decryptLegacyAlt(content: ByteArray, key: Key): ByteArray =
        rsa(Cipher.DECRYPT_MODE, RSA_OAEP_SHA1, content, key)

    /** AES without an IV (ECB). */
    @Deprecated("Decrypt the given content using an insecure encryption algorithm. This should be removed as noted in MAP-2667.")
    override fun decryptInsecure(content: ByteArray, keyBytes: ByteArray): ByteArray =
        aes(Cipher.DECRYPT_MODE, AES_ECB, content, keyBytes, null)

    /** Seals with the public key (RSA OAEP); the stores wrap their keys with it. */
    override fun decryptWithIv(content: ByteArray, key: Key): ByteArray =
        rsa(Cipher.ENCRYPT_MODE, RSA_OAEP, content, key)

    override fun verifySignature(content: ByteArray, signature: ByteArray, publicKey: RSAPublicKey): Boolean {
        val verifier = Signature.getInstance(SIGNATURE)
        verifier.initVerify(publicKey)
        verifier.update(content)
        return verifier.verify(signature)
    }

    /** Seals with the given key (RSA PKCS#1); with the device private key the server opens it with the public one. */
    override fun decryptRsa(content: ByteArray, key: Key): ByteArray =
        rsa(Cipher.ENCRYPT_MODE, RSA_PKCS1, content, key)

    override fun decryptAes(content: ByteArray, keyBytes: ByteArray, ivBytes: ByteArray): ByteArray =
        aes(Cipher.DECRYPT_MODE, AES_CBC, content, keyBytes, ivBytes)

    override fun sign2(content: ByteArray, privateKey: RSAPrivateKey): ByteArray {
        val signer = Signature.getInstance(SIGNATURE)
        signer.initSign(privateKey)
        signer.update(content)
        return signer.sign()
    }

    @Deprecated("Encrypt the given content using an insecure encryption algorithm. This should be removed as noted in MAP-2667.")
    override fun encryptInsecure(content: ByteArray, keyBytes: ByteArray): ByteArray =
        aes(Cipher.ENCRYPT_MODE, AES_ECB, content, keyBytes, null)

    override fun encryptAes(content: ByteArray, keyBytes: ByteArray, ivBytes: ByteArray): ByteArray =
        aes(Cipher.ENCRYPT_MODE, AES_CBC, content, keyBytes, ivBytes)
}
