package com.fensatia.sdk.internal

/**
 * The signer a context answer carries: signs with the key of the stored user certificate over the
 * given digest, as CertificateChainClient signs with the same store's certificate. Without a
 * certificate, signing fails when the answer is signed.
 */
class RequestBody(private val certificate: Certificate?, private val digest: Digest) : Signer {
    override fun sign(data: ByteArray): ByteArray = certificate!!.sign(digest, data)
}
