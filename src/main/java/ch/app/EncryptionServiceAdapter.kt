package ch.app

import javax.inject.Inject

/**
 * Lets EncryptionService serve as a ContentTransformer; transform simply calls decrypt.
 */
class EncryptionServiceAdapter @Inject constructor(private val encryptionService: EncryptionService) :
    ContentTransformer {
    override fun transform(content: ByteArray): ByteArray = encryptionService.decrypt(content)
}
