package com.fensatia.sdk.internal;

/**
 * A signature over streamed data: init picks signing or verifying and the key, update feeds the
 * data, then generateSignature or verifySignature ends it. RsaDigestSigner is one; a CSR's
 * signature comes from whichever engine DerEncoder is given.
 */
public interface SigningEngine {
    void init(boolean forSigning, CipherParameters params);

    void update(byte[] data, int length);

    byte[] generateSignature() throws Exception;

    boolean verifySignature(byte[] signature) throws Exception;
}
