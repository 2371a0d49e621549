package ch.app;

import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.SecretKey;

/**
 * Generates keys and decodes encoded public and private keys.
 */
public interface KeyProvider {
    SecretKey generateSecretKey();

    PublicKey decodePublicKey(byte[] encoded);

    KeyPair generateKeyPair();

    PrivateKey decodePrivateKey(byte[] encoded);
}
