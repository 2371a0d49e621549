/*
 * Hashes byte arrays for CertificateHasher: SHA-256 for certificates and SHA-512 for other values.
 */
package ch.app

import java.security.MessageDigest
import javax.inject.Inject

class DigestProvider @Inject constructor() : CertificateHasher {
    override fun digestCertificate(cert: ByteArray): ByteArray {
        // A new MessageDigest per call means no digest state is shared between calls.
        return MessageDigest.getInstance("SHA-256").digest(cert)
    }

    override fun digest2(value: ByteArray): ByteArray {
        return MessageDigest.getInstance("SHA-512").digest(value)
    }
}
