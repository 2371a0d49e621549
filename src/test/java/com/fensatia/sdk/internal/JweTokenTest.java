package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.SecretKey;

import org.junit.Test;

/**
 * JweSecureData's lock and unlock steps. Parsing a compact JWE (new JweToken(String)) splits on a
 * hidden string, a placeholder here, so unlock reads the parts from the token that lock built.
 */
public class JweTokenTest {
    private final String header = "{\"alg\":\"A256GCMKW\",\"enc\":\"A256GCM\",\"kid\":\"k1\"}";
    private final byte[] data = "data to lock".getBytes(StandardCharsets.UTF_8);
    private final AesCipher cipher = new AesCipher(new SecureRandom());

    /**
     * The wrapper as the SDK core builds it, over the AES key of a fresh key store.
     */
    private AesKeyWrapper wrapper() {
        KeyMaterial keys = new KeyMaterial(new DefaultStorageBackend(), new AeadDataCipher(new byte[16]));
        keys.start(cipher, new RsaKeyHelper(new SecureRandom()));
        return new AesKeyWrapper(keys, new GcmKeyWrap(cipher));
    }

    private JweToken lock(AesKeyWrapper wrapper) throws Exception {
        SecretKey cek = cipher.generateKey();
        SealedData content = cipher.encrypt(cek, data, Base64Codec.encode(header.getBytes(), 10).getBytes());
        return new JweToken(header, wrapper.wrap(cek), content);
    }

    private static byte[] unlock(AesKeyWrapper wrapper, JweToken token, String encodedHeader) throws Exception {
        return AesCipher.decrypt(wrapper.unwrap(token.encryptedKey), token.content, encodedHeader.getBytes());
    }

    @Test
    public void aLockedStringOpensWithTheSameKeyAndHeaderOnly() throws Exception {
        AesKeyWrapper wrapper = wrapper();
        JweToken token = lock(wrapper);
        String encodedHeader = token.token.substring(0, token.token.indexOf('.'));
        assertArrayEquals(data, unlock(wrapper, token, encodedHeader));

        AesKeyWrapper other = wrapper();
        assertThrows(KeyUnwrapException.class, () -> unlock(other, token, encodedHeader));
        String changedHeader = Base64Codec.encode(header.replace("k1", "k2").getBytes(), 10);
        assertThrows(CipherException.class, () -> unlock(wrapper, token, changedHeader));
    }
}
