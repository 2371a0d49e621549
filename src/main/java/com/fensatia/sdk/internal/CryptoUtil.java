package com.fensatia.sdk.internal;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;

/**
 * RSA key pairs as the package's own key types: the public RsaKey and the private key with its
 * CRT parts, so RsaEngine can use and blind it.
 */
public final class CryptoUtil {
    private CryptoUtil() {
    }

    public static RsaKeyPair generateKeyPair(int keySize) throws NoSuchAlgorithmException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(keySize, RandomSource.secureRandom());
        java.security.KeyPair pair = generator.generateKeyPair();
        RSAPublicKey publicKey = (RSAPublicKey) pair.getPublic();
        RSAPrivateCrtKey privateKey = (RSAPrivateCrtKey) pair.getPrivate();
        return new RsaKeyPair(new RsaKey(false, publicKey.getModulus(), publicKey.getPublicExponent()),
                new PrivateKeyParams(privateKey.getModulus(), privateKey.getPublicExponent(),
                        privateKey.getPrivateExponent(), privateKey.getPrimeP(), privateKey.getPrimeQ(),
                        privateKey.getPrimeExponentP(), privateKey.getPrimeExponentQ(),
                        privateKey.getCrtCoefficient()));
    }
}
