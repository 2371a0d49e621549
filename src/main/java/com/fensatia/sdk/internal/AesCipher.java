/*
 * Encrypts and decrypts byte arrays with an authenticated block cipher under a 256-bit key, with
 * additional authenticated data bound to each message. encrypt draws a fresh 12-byte IV from the
 * instance's SecureRandom, runs the cipher and splits its output into ciphertext and a trailing
 * 16-byte tag inside a SealedData. decrypt joins those two parts back together and runs the same
 * cipher in decrypt mode with the stored IV and the same aad. generateKey uses the same random
 * source to make AES keys.
 */
package com.fensatia.sdk.internal;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidParameterSpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

import app.strings.StringTable;

public final class AesCipher {
    private final SecureRandom random;

    public AesCipher(SecureRandom random) {
        this.random = random;
    }

    public static boolean isValidKey(SecretKey key) {
        // True only when the key's algorithm name matches the table entry and its encoding is
        // exactly 32 bytes, so a 16-byte key fails.
        return !key.getAlgorithm().equals(StringTable.get(690)) ? false : key.getEncoded().length == 32;
    }

    public static byte[] decrypt(SecretKey key, SealedData hint, byte[] aad) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, InvalidParameterSpecException, CipherException {
        AeadCipher parameters = new AeadCipher(new BlockEngine());
        parameters.init(false, new AeadParams(new KeyBytes(key.getEncoded()), hint.iv, aad));
        // The decrypting cipher expects the tag right after the ciphertext, as encrypt produced
        // it, so the two are joined first; doFinal then checks the tag.
        byte buf[] = ByteArrays.concat(hint.ciphertext, hint.tag);
        byte[] result = new byte[parameters.getOutputSize(buf.length)];
        int len = parameters.processBytes(buf, 0, buf.length, result);
        parameters.doFinal(result, len);
        return result;
    }

    public final SealedData encrypt(SecretKey key, byte[] payload, byte[] aad) throws CipherException {
        byte[] iv = new byte[12];
        // Each call draws its own IV, which is returned in the SealedData because decrypt needs
        // the same one.
        random.nextBytes(iv);

        AeadCipher parameters = new AeadCipher(new BlockEngine());
        parameters.init(true, new AeadParams(new KeyBytes(key.getEncoded()), iv, aad));

        byte[] result = new byte[parameters.getOutputSize(payload.length)];
        int len = parameters.processBytes(payload, 0, payload.length, result);
        // len counts the bytes from both calls: for a 10-byte payload it is 26, so the ciphertext
        // gets 10 bytes and the tag 16.
        len += parameters.doFinal(result, len);

        // The last 16 bytes of the output are the authentication tag.
        byte[] encrypted = ByteArrays.slice(result, 0, len - 16);
        byte[] tag = ByteArrays.slice(result, len - 16, 16);
        return new SealedData(iv, encrypted, tag);
    }

    public final SecretKey generateKey() throws NoSuchAlgorithmException {
        KeyGenerator keyGen =
                KeyGenerator.getInstance( "AES" );
        keyGen.init(256, random);
        return keyGen.generateKey();
    }
}
