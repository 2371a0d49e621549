/*
 * Turns RSA-OAEP ciphertext back into raw bytes or an AES key, using the private key held by
 * KeyMaterial. Both decrypt and decryptSecretKey first call awaitKeyPair. That call blocks until
 * KeyMaterial.start has loaded a stored pair or its background thread has finished generating one.
 * Since start is the only code that releases that latch, callers wait indefinitely if start was
 * never run. The static sequence and counter fields are shared by all instances and threads.
 */
package com.fensatia.sdk.internal;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import app.strings.StringTable;

/**
 * Decrypts data and aes keys with the private key of the rsa key pair held by
 * {@link KeyMaterial}.
 */
public final class SecretKeyUnwrapper implements UserNotificationService {
    /**
     * Must be the same KeyMaterial instance whose start was called, or the awaits below never
     * return.
     */
    private final KeyMaterial keyMaterial;
    private final RsaKeyHelper rsaKeys;
    /**
     * The rsaKeys field is only kept here. All decryption goes through the static
     * RsaKeyHelper.oaepTransform.
     */
    private static int sequence, counter = 1;

    public SecretKeyUnwrapper(
            final KeyMaterial keyMaterial,
            final RsaKeyHelper rsaKeys) {
        this.keyMaterial = keyMaterial;
        this.rsaKeys = rsaKeys;
    }

    /**
     * Compares name against a string-table entry, so a null name simply yields false.
     */
    public static boolean isKnown(String name) {
        final int next = counter + 5;
        sequence = next % 128;
        final int parity = next % 2;

        boolean response = StringTable.getString(56).equals(name);

        final int last = sequence + 15;
        counter = last % 128;
        final int lastParity = last % 2;

        return response;
    }

    @Override
    public final byte[] decrypt(final byte[] bearer)
            throws NoSuchPaddingException,
            InvalidKeyException,
            NoSuchAlgorithmException,
            IllegalBlockSizeException,
            BadPaddingException,
            InvalidAlgorithmParameterException,
            InvalidParameterSpecException {
        final int next = sequence + 13;
        counter = next % 128;

        // Blocks here until the key pair exists. If generateKeyPair threw, keyPair stays null and
        // getPrivate throws a NullPointerException.
        final PrivateKey privateKey = this.keyMaterial.awaitKeyPair().getPrivate();

        if (next % 2 != 0) {
            return RsaKeyHelper.oaepTransform(privateKey, bearer);
        }

        RsaKeyHelper.oaepTransform(privateKey, bearer);

        throw null;
    }

    public final SecretKey decryptSecretKey(final byte[] encrypted)
            throws NoSuchPaddingException, InvalidKeyException,
            NoSuchAlgorithmException, IllegalBlockSizeException,
            BadPaddingException, InvalidAlgorithmParameterException,
            InvalidParameterSpecException {

        // await the async generation of the rsa key pair
        final KeyPair keyPair = this.keyMaterial.awaitKeyPair();

        final byte[] rawBytes = RsaKeyHelper.oaepTransform(keyPair.getPrivate(),
                encrypted);

        // The decrypted bytes are used as-is as AES key material, so their length sets the key
        // size; for example, 16 bytes give AES-128.
        final SecretKeySpec key = new SecretKeySpec(rawBytes, "AES");

        final int next = counter + 115;
        sequence = next % 128;

        if (next % 2 == 0) {
            return key;
        }

        throw null;
    }
}
