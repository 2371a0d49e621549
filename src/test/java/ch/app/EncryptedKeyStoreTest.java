package ch.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The software key store. Its key pair generator (KeyManager) takes its algorithm from hidden
 * string 2232 and its key derivation (SessionConfig) waits on the file service, so both are
 * plain JCA here.
 */
@RunWith(RobolectricTestRunner.class)
public class EncryptedKeyStoreTest {
    private final Map<String, byte[]> files = new HashMap<>();

    private final FileStorage fileStorage = new FileStorage() {
        @Override public byte[] readBytes(String name, boolean isPrivate) {
            return files.containsKey(name) ? files.get(name) : new byte[0];
        }
        @Override public String saveFile(String name, byte[] data, boolean isPrivate) {
            files.put(name, data);
            return name;
        }
        @Override public boolean exists(String name) {
            return files.remove(name) != null;
        }
        @Override public String getPathFromUri(Uri uri) { throw new UnsupportedOperationException(); }
        @Override public byte[] readUri(Uri uri) { throw new UnsupportedOperationException(); }
        @Override public String writeBytes(String name, byte[] data) { throw new UnsupportedOperationException(); }
        @Override public void clear() { throw new UnsupportedOperationException(); }
        @Override public File createFile(String name) { throw new UnsupportedOperationException(); }
        @Override public File getFile(String name) { throw new UnsupportedOperationException(); }
        @Override public File getDirectory() { throw new UnsupportedOperationException(); }
        @Override public void moveFile(File srcFile, File targetFile) { throw new UnsupportedOperationException(); }
        @Override public Uri toUri(File fileUri) { throw new UnsupportedOperationException(); }
    };

    private final KeyProvider keys = new KeyProvider() {
        @Override public SecretKey generateSecretKey() {
            try {
                final KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                return generator.generateKey();
            } catch (Exception e) { throw new IllegalStateException(e); }
        }
        @Override public KeyPair generateKeyPair() {
            try {
                final KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                return generator.generateKeyPair();
            } catch (Exception e) { throw new IllegalStateException(e); }
        }
        @Override public PublicKey decodePublicKey(byte[] encoded) {
            try { return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded)); }
            catch (Exception e) { throw new IllegalStateException(e); }
        }
        @Override public PrivateKey decodePrivateKey(byte[] encoded) {
            try { return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(encoded)); }
            catch (Exception e) { throw new IllegalStateException(e); }
        }
    };

    private final SecretKeyGenerator derivation = new SecretKeyGenerator() {
        @Override public SecretKey generateKey(String secret, String name) {
            return generateKeyWithIterations(secret, name, KeyStorageBase.version);
        }
        @Override public SecretKey generateKeyWithIterations(String secret, String name, int version) {
            try {
                final PBEKeySpec spec = new PBEKeySpec(secret.toCharArray(), (name + version).getBytes(StandardCharsets.UTF_8), 1000, 256);
                return new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded(), "AES");
            } catch (Exception e) { throw new IllegalStateException(e); }
        }
    };

    private final CryptoEngine engine = new CryptoEngine(new ClientInfo() {
        @Override public String getName() { return "0123456789abcdef"; }
        @Override public String getVersion() { return "fedcba9876543210"; }
        @Override public int getCode() { return 16; }
    });

    private final EncryptedKeyStore store =
            new EncryptedKeyStore(engine, fileStorage, new KeyDerivationParams(), derivation, keys);

    @Test
    public void aValueWrittenWithASecretComesBackOnlyWithThatSecret() {
        store.storeSecret("pin", "1234");
        final byte[] value = "account token".getBytes(StandardCharsets.UTF_8);
        final byte[] stored = store.encrypt(value, "pin", "1234");

        assertArrayEquals(value, store.decrypt(stored, "pin", "1234"));
        assertThrows(BrowserException.OptionalFailureException.class, () -> store.decrypt(stored, "pin", "9999"));
        assertTrue(store.checkSecret("pin", "1234"));
        assertFalse(store.checkSecret("pin", "9999"));
    }

    @Test
    public void aKeyIsNotOverwrittenAndIsGoneAfterDelete() {
        store.storeSecret("pin", "1234");
        assertThrows(RuntimeException.class, () -> store.storeSecret("pin", "5678"));
        assertTrue(store.checkSecret("pin", "1234"));

        store.deleteKey("pin");
        assertFalse(store.checkSecret("pin", "1234"));
        store.storeSecret("pin", "5678");
        assertTrue(store.checkSecret("pin", "5678"));
    }
}
