package com.fensatia.sdk.internal;

import java.security.GeneralSecurityException;

import javax.crypto.SecretKey;

/**
 * Opens an offline auth payload: unwraps its content key with the SDK's RSA key, then decrypts
 * the AES-GCM content (no associated data).
 */
public final class OfflinePayloadDecryptor {

    /**
     * Any failure to unwrap or decrypt, a tampered tag included, is reported as an
     * InvalidMessageException.
     */
    public static byte[] decrypt(SecretKeyUnwrapper unwrapper, OfflineAuthMessage.Payload payload)
            throws InvalidMessageException {
        try {
            SecretKey key = unwrapper.decryptSecretKey(payload.getEncryptedKey());
            return AesCipher.decrypt(key, payload.getContent(), new byte[0]);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new InvalidMessageException("Offline auth payload cannot be decrypted: " + e.getMessage());
        }
    }
}
