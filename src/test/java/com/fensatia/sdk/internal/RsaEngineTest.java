package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;

import org.junit.BeforeClass;
import org.junit.Test;

public class RsaEngineTest {
    // DER DigestInfo header for SHA-256, followed by the 32-byte hash
    private static final byte[] SHA256_PREFIX = HexUtils.fromHex("3031300d060960864801650304020105000420");
    private static final byte[] MESSAGE = "transaction 42".getBytes(StandardCharsets.UTF_8);

    private static KeyPair pair;
    private static RsaKey publicKey;
    private static PrivateKeyParams privateKey;

    @BeforeClass
    public static void keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        pair = generator.generateKeyPair();
        RSAPublicKey pub = (RSAPublicKey) pair.getPublic();
        RSAPrivateCrtKey priv = (RSAPrivateCrtKey) pair.getPrivate();
        publicKey = new RsaKey(false, pub.getModulus(), pub.getPublicExponent());
        privateKey = new PrivateKeyParams(priv.getModulus(), priv.getPublicExponent(), priv.getPrivateExponent(),
                priv.getPrimeP(), priv.getPrimeQ(), priv.getPrimeExponentP(), priv.getPrimeExponentQ(),
                priv.getCrtCoefficient());
    }

    private static byte[] digestInfo() {
        Sha256Digest digest = new Sha256Digest();
        digest.update(MESSAGE, 0, MESSAGE.length);
        byte[] hash = new byte[32];
        digest.doFinal(hash, 0);
        return ByteArrays.concat(SHA256_PREFIX, hash);
    }

    private static byte[] process(boolean forEncryption, RsaKey key, byte[] block) {
        AsymmetricBlockCipher cipher = new Pkcs1Encoding(new RsaEngine());
        cipher.init(forEncryption, new KeyWithRandom(key, new SecureRandom()));
        return cipher.processBlock(block, 0, block.length);
    }

    @Test
    public void signatureMatchesTheJdkAndVerifies() throws Exception {
        byte[] signature = process(true, privateKey, digestInfo());

        Signature jdk = Signature.getInstance("SHA256withRSA");
        jdk.initSign(pair.getPrivate());
        jdk.update(MESSAGE);
        assertArrayEquals(jdk.sign(), signature);

        assertArrayEquals(digestInfo(), process(false, publicKey, signature));
    }

    @Test
    public void aChangedSignatureByteIsRejected() {
        byte[] signature = process(true, privateKey, digestInfo());
        signature[signature.length / 2] ^= 0x10;
        assertThrows(CipherException.class, () -> process(false, publicKey, signature));
    }

    @Test
    public void publicKeyEncryptionOpensWithThePrivateKey() {
        byte[] secret = {1, 2, 3, 4, 5, 6, 7, 8};
        byte[] sealed = process(true, publicKey, secret);
        assertArrayEquals(secret, process(false, privateKey, sealed));
    }
}
