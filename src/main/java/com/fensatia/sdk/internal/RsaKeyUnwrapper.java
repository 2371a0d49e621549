package com.fensatia.sdk.internal;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * JWE key unwrapping RSA-OAEP: the content key decrypted with the device's RSA private key.
 */
public final class RsaKeyUnwrapper {

    private static final String ALGORITHM = "RSA-OAEP";
    private static final String TRANSFORMATION = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding";

    private final PrivateKey privateKey;

    public RsaKeyUnwrapper(PrivateKey privateKey) {
        this.privateKey = privateKey;
    }

    public static boolean supports(String alg) {
        return ALGORITHM.equals(alg);
    }

    public SecretKey unwrap(byte[] wrapped) throws KeyUnwrapException {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            return new SecretKeySpec(cipher.doFinal(wrapped), "AES");
        } catch (GeneralSecurityException e) {
            throw new KeyUnwrapException(e);
        }
    }
}
