package ch.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import ch.clx.AuthPayloads;

import com.google.gson.JsonObject;

import org.junit.Test;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

/** A message sealed for the device and signed by the server, as the binding and activation jobs read it. */
public class JwtTokenAnalyzerTest {
    private final JwtTokenAnalyzer jwt = new JwtTokenAnalyzer(new Storage() {
        @Override public <T> T get(String key, Class<T> rvClass) { throw new UnsupportedOperationException(); }
        @Override public void put(String key, String value) { throw new UnsupportedOperationException(); }
        @Override public String[] keys() { throw new UnsupportedOperationException(); }
        @Override public <T> T find(String key, Class<T> rvClass) { throw new UnsupportedOperationException(); }
        @Override public JsonObject getJson(String key) { throw new UnsupportedOperationException(); }
    });

    private static KeyPair rsa() throws Exception {
        final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    private static AuthPayloads.NotificationToken.NotificationTokenBuilder token() {
        return AuthPayloads.NotificationToken.newBuilder().setProviderType("FCM").setValue("push-token");
    }

    @Test
    public void aSealedSignedMessageOpensWithTheDeviceKeyAndVerifiesWithTheServerKey() throws Exception {
        final KeyPair device = rsa();
        final KeyPair server = rsa();
        final String sealed = jwt.encryptAndSign(token(),
                (RSAPublicKey) device.getPublic(), (RSAPrivateKey) server.getPrivate());

        final AuthPayloads.NotificationToken read = (AuthPayloads.NotificationToken) jwt.decryptAndVerify(sealed, null,
                AuthPayloads.NotificationToken.newBuilder(), (RSAPrivateKey) device.getPrivate(), (RSAPublicKey) server.getPublic());
        assertEquals("FCM", read.getProviderType());
        assertEquals("push-token", read.getValue());
        assertTrue(jwt.isValid(sealed, (RSAPublicKey) server.getPublic(), (RSAPrivateKey) device.getPrivate()));

        final KeyPair other = rsa();
        assertThrows(InvalidJwtException.class, () -> jwt.decryptAndVerify(sealed, null,
                AuthPayloads.NotificationToken.newBuilder(), (RSAPrivateKey) device.getPrivate(), (RSAPublicKey) other.getPublic()));
        assertThrows(InvalidJwtException.class, () -> jwt.decryptAndVerify(sealed, null,
                AuthPayloads.NotificationToken.newBuilder(), (RSAPrivateKey) other.getPrivate(), (RSAPublicKey) server.getPublic()));
        assertFalse(jwt.isValid(sealed, (RSAPublicKey) other.getPublic(), (RSAPrivateKey) device.getPrivate()));
    }

    @Test
    public void aSignedMessageWithAChangedPayloadDoesNotVerify() throws Exception {
        final KeyPair server = rsa();
        final String signed = jwt.sign(token(), (RSAPrivateKey) server.getPrivate());
        final String[] parts = signed.split("\\.");
        final String changed = parts[0] + "." + jwt.serialize(token().setValue("other")).split("\\.")[1] + "." + parts[2];

        assertEquals("push-token", ((AuthPayloads.NotificationToken) jwt.decodeVerified(signed, null,
                AuthPayloads.NotificationToken.newBuilder(), (RSAPublicKey) server.getPublic())).getValue());
        assertThrows(SignatureVerificationException.class, () -> jwt.decodeVerified(changed, null,
                AuthPayloads.NotificationToken.newBuilder(), (RSAPublicKey) server.getPublic()));
        assertEquals("other", ((AuthPayloads.NotificationToken) jwt.decode(changed, null,
                AuthPayloads.NotificationToken.newBuilder())).getValue());
        assertThrows(InvalidJwtException.class, () -> jwt.decode("not a jwt", null, AuthPayloads.NotificationToken.newBuilder()));
    }
}
