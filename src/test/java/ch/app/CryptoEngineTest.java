package ch.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nimbusds.jose.JWSObject;
import com.nimbusds.jose.crypto.RSASSAVerifier;
import com.nimbusds.jose.util.Base64URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

@RunWith(RobolectricTestRunner.class)
public class CryptoEngineTest {
    private final CryptoEngine engine = new CryptoEngine(new EncryptionSettings() {
        @Override
        public String getEncryptionKey() {
            return "0123456789abcdef";
        }

        @Override
        public String getEncryptionKeyIv() {
            return "fedcba9876543210";
        }

        @Override
        public int getKeyLength() {
            return 16;
        }
    });

    private static KeyPair rsa() throws Exception {
        final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    private String signedJwt(String payload, KeyPair keys) throws Exception {
        final String input = Base64URL.encode("{\"alg\":\"RS256\"}") + "." + Base64URL.encode(payload);
        final byte[] signature = engine.sign2(input.getBytes(StandardCharsets.US_ASCII), (RSAPrivateKey) keys.getPrivate());
        return input + "." + Base64URL.encode(signature);
    }

    @Test
    public void aSignedJwtVerifiesAndAChangedOneDoesNot() throws Exception {
        final KeyPair keys = rsa();
        final String jwt = signedJwt("{\"sub\":\"device\"}", keys);
        final RSASSAVerifier verifier = new RSASSAVerifier((RSAPublicKey) keys.getPublic());
        assertTrue(JWSObject.parse(jwt).verify(verifier));

        final String[] parts = jwt.split("\\.");
        final String changed = parts[0] + "." + Base64URL.encode("{\"sub\":\"other\"}") + "." + parts[2];
        assertFalse(JWSObject.parse(changed).verify(verifier));

        final byte[] input = (parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII);
        final byte[] signature = Base64URL.from(parts[2]).decode();
        assertTrue(engine.verifySignature(input, signature, (RSAPublicKey) keys.getPublic()));
        assertFalse(engine.verifySignature(input, signature, (RSAPublicKey) rsa().getPublic()));
    }

    @Test
    public void whatIsSealedOpensOnlyWithItsKey() throws Exception {
        final byte[] data = "secret content".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(data, engine.decrypt(engine.encrypt(data)));

        final byte[] key = new byte[32];
        final byte[] iv = new byte[16];
        iv[0] = 1;
        assertArrayEquals(data, engine.decryptAes(engine.encryptAes(data, key, iv), key, iv));

        final KeyPair keys = rsa();
        final byte[] sealed = engine.decryptWithIv(data, keys.getPublic());
        assertArrayEquals(data, engine.decryptWithParams(sealed, keys.getPrivate()));
        try {
            engine.decryptWithParams(sealed, rsa().getPrivate());
            throw new AssertionError("opened with another key");
        } catch (java.security.GeneralSecurityException expected) {
            // the other key does not open it
        }
    }
}
