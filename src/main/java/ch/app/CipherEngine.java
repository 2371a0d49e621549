package ch.app;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * Cipher engine for encrypting and decrypting bytes.
 */
public interface CipherEngine {

    /**
     * Decrypts an array of bytes.
     *
     * @param data the bytes to decrypt.
     * @return decrypted bytes.
     */
    byte[] decrypt(final byte[] data);

    /**
     * Encrypts an array of bytes.
     *
     * @param data the bytes to encrypt.
     * @return encrypted bytes.
     */
    byte[] encrypt(final byte[] data);

    /**
     * Performs a legacy transformation of bytes.
     * @param data the input data.
     * @return output data.
     * @throws InvalidKeyException if the key is invalid.
     * @throws NoSuchAlgorithmException if a specific algorithm is not present.
     * @throws BadPaddingException if padding is invalid.
     * @throws IllegalBlockSizeException if the block size is invalid.
     * @throws NoSuchPaddingException if a specific padding is not present.
     */
    @Deprecated
    byte[] transformLegacy(final byte[] data)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException;

}
