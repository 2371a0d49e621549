package com.fensatia.sdk.internal;

/**
 * Enables encoded data to be encrypted and decrypted under a single secret key.
 * Initialization vectors are transparently added to generated ciphertext and unpacked from
 * input ciphertext during plain-text recovery.
 */
public final class IvPrefixedCipher implements DataCipher {
    /**
     * The IV has the same length as the key, so a 16-byte key gives a 16-byte IV in front of every
     * ciphertext.
     */
    public byte[] key;

    /**
     * Sets up the secret key to be used to encrypt and decrypt data.
     *
     * @param secretKey secret key.
     */
    public IvPrefixedCipher(final byte[] secretKey) {
        this.key = secretKey;
    }

    /**
     * Encrypts the given payload using the secret key given to the constructor.
     *
     * @param payload raw bytes to encrypt.
     * @return initialization vector followed by the encrypted bytes.
     */
    @Override
    public final byte[] encrypt(final byte[] payload) throws CryptoException,
            IllegalStateException, InvalidCiphertextException {

        // generate a random initialization vector
        final byte[] initializationVector = RandomSource.nextBytes(this.key.length);

        final byte[] ciphertext = AesCtr.crypt(true, this.key,
                initializationVector, payload);

        return ByteArrays.concat(initializationVector, ciphertext);
    }

    /**
     * Decrypts the given message using the secret key given to the constructor.
     *
     * @param payload initialization vector followed by the encrypted bytes.
     * @return plain text bytes.
     */
    @Override
    public final byte[] decrypt(final byte[] payload) throws CryptoException,
            IllegalStateException, InvalidCiphertextException {
        // the first N bytes of the payload is the initialization vector
        final byte[] initializationVector = ByteArrays.slice(payload, 0,
                this.key.length);
        // Decryption splits at key.length, so the key must have the same length as the one used to
        // encrypt.
        final int offset = this.key.length;

        // the remaining bytes of the payload  is the cipher text
        final byte[] ciphertext = ByteArrays.slice(payload, offset,
                payload != null ? payload.length - offset : 0);

        return AesCtr.crypt(false, this.key, initializationVector, ciphertext);
    }
}
