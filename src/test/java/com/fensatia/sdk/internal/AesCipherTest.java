package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.SecretKey;

import org.junit.Test;

public class AesCipherTest {
    private final AesCipher cipher = new AesCipher(new SecureRandom());
    private final byte[] payload = "payload for the gateway".getBytes(StandardCharsets.UTF_8);
    private final byte[] aad = {1, 2, 3};

    @Test
    public void sealedDataOpensWithTheSameKeyAndAad() throws Exception {
        SecretKey key = cipher.generateKey();
        SealedData sealed = cipher.encrypt(key, payload, aad);
        assertArrayEquals(payload, AesCipher.decrypt(key, sealed, aad));
    }

    @Test
    public void aChangedByteIsRejected() throws Exception {
        SecretKey key = cipher.generateKey();
        SealedData sealed = cipher.encrypt(key, payload, aad);
        sealed.ciphertext[3] ^= 1;
        assertThrows(CipherException.class, () -> AesCipher.decrypt(key, sealed, aad));
        SealedData other = cipher.encrypt(key, payload, aad);
        assertThrows(CipherException.class, () -> AesCipher.decrypt(key, other, new byte[] {1, 2, 4}));
    }
}
