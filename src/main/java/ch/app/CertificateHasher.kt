/*
 * Declares hashing of certificate bytes, which may throw for a missing algorithm.
 */
package ch.app

import java.security.NoSuchAlgorithmException

interface CertificateHasher {

    @Throws(NoSuchAlgorithmException::class)
    fun digestCertificate(cert: ByteArray): ByteArray

    fun digest2(value: ByteArray): ByteArray

}
