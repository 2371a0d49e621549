/*
 * Signs a request for a session as a dot-joined string of three encoded parts: a header from the
 * algorithm and stored certificate, a payload from the request and session id, then a signature
 * part computed over both. The certificate must exist first, and the parts are built in this order
 * because the last one consumes the first two.
 */
package com.fensatia.sdk.internal

class RequestSigner(
    private val certificateManager: UserCertificateStore,
    private val signer: HeaderBuilder,
    private val digestFactory: PayloadBuilder,
    private val listener: SignatureBuilder
) : SignatureProvider {
    override fun sign(
        arm: SignatureAlgorithm,
        request: HashAlgorithm,
        sessionId: String
    ): String {
        // Without a stored certificate, signing stops here before any part is built.
        if (certificateManager.getCertString() == null) {
            throw MissingCertificateException("emCertManager.certificate == null")
        }
        val certificate = certificateManager.getCertString()
        val certBytes = signReflect(arm, certificate!!)
        val digest = countFor(request, sessionId)
        val size = sizeFor(arm, certificate, certBytes, digest)
        return buildSignature(certBytes, digest, size)
    }

    private fun signReflect(
        arm: SignatureAlgorithm,
        certBytes: Certificate
    ): HeaderPart {
        return signer.build(arm, certBytes)
    }

    private fun countFor(request: HashAlgorithm, sessionId: String): PayloadPart {
        // The payload version is always passed as "1.0".
        return digestFactory.build("1.0", request, sessionId)
    }

    private fun sizeFor(
        aDigest: SignatureAlgorithm,
        certChain: Certificate,
        certBytes: HeaderPart,
        digest: PayloadPart
    ): SignaturePart {
        return listener.sign(aDigest, certChain, certBytes, digest)
    }

    companion object {
        private fun buildSignature(
            certBytes: HeaderPart,
            digest: PayloadPart,
            size: SignaturePart
        ): String {
            // The encoded parts are joined as header.payload.signature.
            return String.format(
                "%s.%s.%s",
                certBytes.encoded(),
                digest.encoded(),
                size.encoded()
            )
        }
    }
}
