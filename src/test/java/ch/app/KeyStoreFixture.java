package ch.app;

import android.net.Uri;

import com.google.gson.GsonBuilder;

import java.io.File;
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

/**
 * The key stores as the program joins them, over files kept in memory. Two parts are plain JCA
 * here: KeyManager (the program's KeyProvider) takes its algorithm from hidden string 2232, and
 * DeviceInfoProvider waits on the resources; of the device only the salt is read.
 */
final class KeyStoreFixture {
    final Map<String, byte[]> files = new HashMap<>();

    final FileStorage fileStorage = new FileStorage() {
        @Override public byte[] readBytes(String name, boolean isPrivate) {
            return files.containsKey(name) ? files.get(name) : new byte[0];
        }
        @Override public String saveFile(String name, byte[] data, boolean isPrivate) {
            files.put(name, data);
            return name;
        }
        @Override public boolean deleteIfExists(String name) {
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

    final KeyProvider keys = new KeyProvider() {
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

    final DeviceProperties device = new DeviceProperties() {
        @Override public String getSalt() { return "device-salt"; }
        @Override public String getDeviceDescription() { throw new UnsupportedOperationException(); }
        @Override public boolean isTablet() { throw new UnsupportedOperationException(); }
        @Override public boolean isLandscapeDevice() { throw new UnsupportedOperationException(); }
        @Override public String getAppName() { throw new UnsupportedOperationException(); }
        @Override public String getDeviceName() { throw new UnsupportedOperationException(); }
        @Override public String getMapVersion() { throw new UnsupportedOperationException(); }
        @Override public boolean hasCamera() { throw new UnsupportedOperationException(); }
        @Override public String getAppVersion() { throw new UnsupportedOperationException(); }
        @Override public String getDeviceId() { throw new UnsupportedOperationException(); }
        @Override public String getUserAgent() { throw new UnsupportedOperationException(); }
    };

    final CryptoEngine engine = new CryptoEngine(new EncryptionSettings() {
        @Override public String getEncryptionKey() { return "0123456789abcdef"; }
        @Override public String getEncryptionKeyIv() { return "fedcba9876543210"; }
        @Override public int getKeyLength() { return 16; }
    });

    final KeyDerivationParams params = new KeyDerivationParams();
    final StoreFactory2 storeFactory = new NamedFileStoreFactory(fileStorage, new GsonBuilder(), new Base64Codec2());
    final SecretKeyGenerator derivation = new SessionConfig(params, fileStorage, device, storeFactory, new DigestProvider());
    final EncryptedKeyStore keyStore = new EncryptedKeyStore(engine, fileStorage, params, derivation, keys);
}
