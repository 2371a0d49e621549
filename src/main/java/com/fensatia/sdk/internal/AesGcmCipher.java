/*
 * Encrypts and decrypts byte arrays with AES in GCM mode under one fixed SecretKey, and keeps the
 * IV in front of the ciphertext. encrypt lets the cipher choose its IV and returns that IV
 * followed by the cipher output. decrypt splits the first 12 bytes off as the IV and treats the
 * rest as ciphertext with a 128-bit tag. Both pass the data through crypt, which streams it
 * through a CipherInputStream into a buffer sized by the cipher. The static flowState and flowSeed
 * values are shared by every instance and do not affect any returned bytes.
 */
package com.fensatia.sdk.internal;

import androidx.annotation.RequiresApi;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import app.strings.StringTable;

public final class AesGcmCipher implements DataCipher {
    private static int flowState = 1;
    private static int flowSeed;
    private final SecretKey key;

    public AesGcmCipher(SecretKey secretKey) {
        this.key = secretKey;
    }

    @Override // com.fensatia.sdk.internal.DataCipher
    @RequiresApi(api = 23)
    public final synchronized byte[] decrypt(byte[] data) throws Exception {
        Cipher instance;
        instance = Cipher.getInstance("AES/GCM/NoPadding");
        int length = 0;
        // The first 12 bytes hold the IV.
        instance.init(2, this.key, new GCMParameterSpec(128, ByteArrays.slice(data, 0, 12)));
        // The char '4' has the value 52, so this branch runs exactly when data is non-null. For a
        // 40-byte input, length becomes 28: the ciphertext plus tag that follow the IV.
        if ((data != null ? '4' : 30) != 30) {
            int state = flowState;
            int next = state + 7;
            flowSeed = next % 128;
            int nextParity = next % 2;
            length = data.length - 12;
            int after = state + 47;
            flowSeed = after % 128;
            int afterParity = after % 2;
        }
        // In the 40-byte example, crypt receives bytes 12 to 39 and, once the 16-byte tag is set
        // aside, yields 12 plaintext bytes.
        return crypt(ByteArrays.slice(data, 12, length), instance);
    }

    @Override // com.fensatia.sdk.internal.DataCipher
    @RequiresApi(api = 23)
    public final synchronized byte[] encrypt(byte[] data) throws Exception {
        int step = flowSeed + 17;
        flowState = step % 128;
        int stepParity = step % 2;
        Cipher instance = Cipher.getInstance(StringTable.get(1455));
        // Mode 1 is Cipher.ENCRYPT_MODE. With no parameter spec the provider generates the IV,
        // which getIV reads back on the next line.
        instance.init(1, this.key);
        // The IV goes first because decrypt reads its IV from the first 12 bytes, so the layout
        // round-trips when the generated IV is 12 bytes long.
        byte[] result = ByteArrays.concat(instance.getIV(), crypt(data, instance));
        int after = flowSeed + 53;
        flowState = after % 128;
        int afterParity = after % 2;
        return result;
    }

    private static byte[] crypt(byte[] data, Cipher cipher) throws IOException {
        InputStream byteArrayInputStream = new ByteArrayInputStream(data);
        InputStream cipherInputStream = new CipherInputStream(byteArrayInputStream, cipher);
        // The buffer is sized once from getOutputSize, so for GCM decryption it leaves out the tag
        // length and for encryption it includes it.
        int outputSize = cipher.getOutputSize(data.length);
        byte[] output = new byte[outputSize];
        int offset = 0;
        int start = flowSeed + 11;
        flowState = start % 128;
        int startParity = start % 2;
        while (true) {
            int read = cipherInputStream.read(output, offset, outputSize);
            // The 44/67 test is true only when read returns -1, so the loop ends at the end of the
            // cipher stream, where the cipher's final block is processed.
            if ((read != -1 ? 44 : 67) == 67) {
                break;
            }
            int step = flowSeed + 27;
            flowState = step % 128;
            int stepParity = step % 2;
            offset += read;
        }
        byteArrayInputStream.close();
        return output;
    }
}
