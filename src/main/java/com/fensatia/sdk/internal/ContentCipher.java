package com.fensatia.sdk.internal;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidParameterSpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * JWE content encryption A256GCM: a fresh 256-bit content key, a 96-bit IV and a 128-bit tag,
 * the encoded header as associated data.
 */
public final class ContentCipher {

    private static final int KEY_BITS = 256;
    private static final int IV_LENGTH = 12;
    private static final int TAG_LENGTH = 16;

    public SecretKey generateKey() throws NoSuchAlgorithmException {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(KEY_BITS, RandomSource.secureRandom());
        return generator.generateKey();
    }

    public JweContent encrypt(SecretKey key, byte[] plaintext, byte[] aad) throws CryptoOperationException {
        byte[] iv = new byte[IV_LENGTH];
        RandomSource.secureRandom().nextBytes(iv);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_LENGTH * 8, iv));
            cipher.updateAAD(aad);
            byte[] sealed = cipher.doFinal(plaintext);
            return new JweContent(iv, Arrays.copyOf(sealed, sealed.length - TAG_LENGTH),
                    Arrays.copyOfRange(sealed, sealed.length - TAG_LENGTH, sealed.length));
        } catch (GeneralSecurityException e) {
            throw new CryptoOperationException(e);
        }
    }

    /**
     * @return whether the key is an AES key of the size A256GCM takes.
     */
    public static boolean isKeyValid(SecretKey key) {
        return key != null && "AES".equalsIgnoreCase(key.getAlgorithm()) && key.getEncoded() != null
                && key.getEncoded().length * 8 == KEY_BITS;
    }

    public static byte[] decrypt(SecretKey key, JweContent content, byte[] aad)
            throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException,
            InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException,
            InvalidParameterSpecException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_LENGTH * 8, content.iv));
        cipher.updateAAD(aad);
        byte[] sealed = Arrays.copyOf(content.ciphertext, content.ciphertext.length + content.tag.length);
        java.lang.System.arraycopy(content.tag, 0, sealed, content.ciphertext.length, content.tag.length);
        return cipher.doFinal(sealed);
    }
}
