package com.fensatia.sdk.internal;

import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * JWE key wrapping A256GCMKW: the content key sealed with AES/GCM under the key-encryption key.
 * The header carries no iv/tag members, so the wrapped key is IV, encrypted key and tag in one.
 */
public final class AesKeyWrapper {

    private static final String ALGORITHM = "A256GCMKW";
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private final SecretKey keyEncryptionKey;

    public AesKeyWrapper(SecretKey keyEncryptionKey) {
        this.keyEncryptionKey = keyEncryptionKey;
    }

    public static boolean supports(String alg) {
        return ALGORITHM.equals(alg);
    }

    public byte[] wrap(SecretKey contentKey) throws CryptoOperationException {
        byte[] iv = new byte[IV_LENGTH];
        RandomSource.secureRandom().nextBytes(iv);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, keyEncryptionKey, new GCMParameterSpec(TAG_BITS, iv));
            byte[] sealed = cipher.doFinal(contentKey.getEncoded());
            byte[] wrapped = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
            java.lang.System.arraycopy(sealed, 0, wrapped, IV_LENGTH, sealed.length);
            return wrapped;
        } catch (GeneralSecurityException e) {
            throw new CryptoOperationException(e);
        }
    }

    public SecretKey unwrap(byte[] wrapped) throws KeyUnwrapException {
        try {
            if (wrapped.length <= IV_LENGTH) {
                throw new GeneralSecurityException("wrapped key too short");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, keyEncryptionKey,
                    new GCMParameterSpec(TAG_BITS, Arrays.copyOf(wrapped, IV_LENGTH)));
            return new SecretKeySpec(cipher.doFinal(wrapped, IV_LENGTH, wrapped.length - IV_LENGTH), "AES");
        } catch (GeneralSecurityException e) {
            throw new KeyUnwrapException(e);
        }
    }
}
