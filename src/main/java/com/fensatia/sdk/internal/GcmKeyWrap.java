package com.fensatia.sdk.internal;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * A key sealed with AES-GCM under another key (A256GCMKW). The JWE header carries no iv/tag
 * members, so the wrapped key is IV, encrypted key and tag in one array.
 */
public final class GcmKeyWrap {

    private static final int IV_LENGTH = 12;
    private static final int TAG_LENGTH = 16;
    private static final byte[] NO_AAD = new byte[0];

    private final AesCipher cipher;

    public GcmKeyWrap(AesCipher cipher) {
        this.cipher = cipher;
    }

    public byte[] wrap(SecretKey keyEncryptionKey, SecretKey key) throws CryptoOperationException {
        try {
            SealedData sealed = cipher.encrypt(keyEncryptionKey, key.getEncoded(), NO_AAD);
            return ByteArrays.concat(sealed.iv, sealed.ciphertext, sealed.tag);
        } catch (CipherException e) {
            throw new CryptoOperationException(e);
        }
    }

    public SecretKey unwrap(SecretKey keyEncryptionKey, byte[] wrapped) throws KeyUnwrapException {
        if (wrapped.length < IV_LENGTH + TAG_LENGTH) {
            throw new KeyUnwrapException(new GeneralSecurityException("wrapped key too short"));
        }
        int length = wrapped.length - IV_LENGTH - TAG_LENGTH;
        SealedData sealed = new SealedData(ByteArrays.slice(wrapped, 0, IV_LENGTH),
                ByteArrays.slice(wrapped, IV_LENGTH, length),
                ByteArrays.slice(wrapped, IV_LENGTH + length, TAG_LENGTH));
        try {
            return new SecretKeySpec(AesCipher.decrypt(keyEncryptionKey, sealed, NO_AAD), "AES");
        } catch (GeneralSecurityException | CipherException e) {
            throw new KeyUnwrapException(e);
        }
    }
}
