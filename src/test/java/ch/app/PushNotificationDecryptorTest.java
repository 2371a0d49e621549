package ch.app;

import static org.junit.Assert.assertEquals;

import android.util.Base64;

import com.google.gson.GsonBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationDecryptorTest {
    private static final byte[] AES_KEY = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
    private static final byte[] IV = "fedcba9876543210".getBytes(StandardCharsets.UTF_8);

    private static String seal(String text) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(AES_KEY, "AES"), new IvParameterSpec(IV));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    @Test
    public void decryptsANoneTypeNotificationThatCarriesAKeyAndIv() throws Exception {
        PrivateKey deviceKey = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        // Only getPrivateKey is called.
        KeyManager2 keys = (KeyManager2) Proxy.newProxyInstance(KeyManager2.class.getClassLoader(),
                new Class<?>[]{KeyManager2.class}, (proxy, method, args) -> deviceKey);
        CryptoService3 unwrap = new CryptoService3() {
            @Override public byte[] encrypt(Key key, byte[] value) { return value; }
            @Override public byte[] decrypt(Key key, byte[] value) { return AES_KEY; }
        };
        CryptoEngine engine = new CryptoEngine(new EncryptionSettings() {
            @Override public String getEncryptionKey() { return "0123456789abcdef"; }
            @Override public String getEncryptionKeyIv() { return "fedcba9876543210"; }
            @Override public int getKeyLength() { return 16; }
        });
        PushNotificationDecryptor decryptor = new PushNotificationDecryptor(keys, null, null, null,
                engine, unwrap, new Base64Codec2(), new GsonBuilder());
        Map<String, String> data = new HashMap<>();
        data.put("encType", "NONE");
        data.put("symKey", Base64.encodeToString(new byte[]{1, 2, 3}, Base64.NO_WRAP));
        data.put("iv", Base64.encodeToString(IV, Base64.NO_WRAP));

        NotificationPayload[] result = new NotificationPayload[1];
        decryptor.fetchResponse(seal("Login"), seal("Confirm with TAN"), data).done(p -> result[0] = p);

        assertEquals(new NotificationPayload("Login", "Confirm with TAN"), result[0]);
    }
}
