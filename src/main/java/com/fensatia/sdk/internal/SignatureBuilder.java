package com.fensatia.sdk.internal;

/**
 * Signs header.payload with the certificate's private key, RS256 as the auth answers' tokens are
 * signed (SHA-256, PKCS#1).
 */
public final class SignatureBuilder {

    public SignaturePart sign(SignatureAlgorithm algorithm, Certificate certificate, HeaderPart header,
            PayloadPart payload) {
        byte[] input = (header.encoded() + "." + payload.encoded()).getBytes();
        try {
            return new SignaturePart(Base64Codec.encode(certificate.sign(new Sha256Digest(), input), 11));
        } catch (Exception e) {
            throw new KeySigningException("Signing with " + algorithm + " failed", e);
        }
    }
}
