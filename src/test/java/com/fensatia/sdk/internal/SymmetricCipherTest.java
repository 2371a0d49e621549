package com.fensatia.sdk.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class SymmetricCipherTest {
    private final byte[] key = new byte[16];
    private final byte[] iv16 = new byte[16];
    private final byte[] iv12 = new byte[12];
    private final byte[] payload = "command for the gateway".getBytes(StandardCharsets.UTF_8);

    {
        for (int i = 0; i < 16; i++) {
            key[i] = (byte) (i * 7);
            iv16[i] = (byte) (100 - i);
        }
        System.arraycopy(iv16, 0, iv12, 0, 12);
    }

    private static byte[] run(SymmetricCipher cipher, byte[] input) throws IOException {
        cipher.init();
        return cipher.transform(input, input.length);
    }

    @Test
    public void cbcMatchesTheJdkAndDecryptionIsTrimmedToThePlaintext() throws Exception {
        byte[] sealed = run(new PaddedCipherStream(CipherMode.ENCRYPT, new KeyBytes(key), iv16), payload);
        Cipher jdk = Cipher.getInstance("AES/CBC/PKCS5Padding");
        jdk.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv16));
        assertArrayEquals(jdk.doFinal(payload), sealed);
        assertEquals(32, sealed.length);
        assertArrayEquals(payload, run(new PaddedCipherStream(CipherMode.DECRYPT, new KeyBytes(key), iv16), sealed));
    }

    @Test
    public void cbcRejectsBadPadding() throws Exception {
        byte[] sealed = run(new PaddedCipherStream(CipherMode.ENCRYPT, new KeyBytes(key), iv16), payload);
        sealed[sealed.length - 1] ^= 0x55;
        assertThrows(IOException.class, () -> run(new PaddedCipherStream(CipherMode.DECRYPT, new KeyBytes(key), iv16), sealed));
    }

    @Test
    public void gcmRoundTripsAndRejectsAChangedByte() throws Exception {
        byte[] sealed = run(new TranscriptMode(CipherMode.ENCRYPT, new KeyBytes(key), iv12), payload);
        assertEquals(payload.length + 16, sealed.length);
        assertArrayEquals(payload, run(new TranscriptMode(CipherMode.DECRYPT, new KeyBytes(key), iv12), sealed));
        sealed[2] ^= 1;
        assertThrows(IOException.class, () -> run(new TranscriptMode(CipherMode.DECRYPT, new KeyBytes(key), iv12), sealed));
    }
}
