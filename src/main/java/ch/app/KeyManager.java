/*
 * Creates and decodes cryptographic keys. The constructor fixes one asymmetric algorithm, taken
 * from the string table, for both the KeyFactory and the KeyPairGenerator, so decoded keys and
 * generated pairs share it, and it also sets up an AES KeyGenerator. Key sizes come from
 * KeyDerivationParams, and each generate call returns a fresh key.
 */
package ch.app;

import androidx.annotation.NonNull;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.EncodedKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.inject.Inject;

import app.strings.StringTable;

public class KeyManager implements KeyProvider {
    public final KeyFactory keyFactory;
    public final KeyPairGenerator keyPairGenerator;
    public final KeyGenerator secretKeyGenerator;

    @Inject
    public KeyManager(@NonNull KeyDerivationParams params) {
        final String algorithm = StringTable.lookup(2232);

        try {
            this.keyFactory = KeyFactory.getInstance(algorithm);
            this.keyPairGenerator = KeyPairGenerator.getInstance(algorithm);
            // Sized once here, so every later generateKeyPair uses this bit length; an unsupported
            // size throws InvalidParameterException out of the constructor.
            this.keyPairGenerator.initialize(params.getAsymmetricKeySizeBits());

            this.secretKeyGenerator = KeyGenerator.getInstance("AES");
            this.secretKeyGenerator.init(params.getKeySizeBits());
        } catch (NoSuchAlgorithmException e) {
            // Rethrown unchecked, so a missing algorithm makes construction, and with it
            // injection, fail at once.
            throw new IllegalStateException("No algorithm", e);
        }
    }

    @Override
    public SecretKey generateSecretKey() {
        return this.secretKeyGenerator.generateKey();
    }

    @Override
    public PublicKey decodePublicKey(byte[] key) {
        // Null and empty input are rejected up front; malformed non-empty bytes reach the key
        // factory and come back as LoadErrorException.
        if (key == null || key.length == 0) {
            throw new IllegalArgumentException();
        }

        // Expects the X.509 SubjectPublicKeyInfo encoding, the form PublicKey.getEncoded()
        // returns.
        EncodedKeySpec keySpec = new X509EncodedKeySpec(key);

        try {
            return this.keyFactory.generatePublic(keySpec);
        } catch (InvalidKeySpecException e) {
            throw new CryptoErrors.LoadErrorException(e);
        }
    }

    @Override
    public KeyPair generateKeyPair() {
        return this.keyPairGenerator.genKeyPair();
    }

    @Override
    public PrivateKey decodePrivateKey(byte[] key) {
        if (key == null || key.length == 0) {
            throw new IllegalArgumentException();
        }

        // Expects PKCS#8 encoding, the usual form of PrivateKey.getEncoded().
        EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(key);

        try {
            return this.keyFactory.generatePrivate(keySpec);
        } catch (InvalidKeySpecException e) {
            throw new CryptoErrors.LoadErrorException(e);
        }
    }
}
