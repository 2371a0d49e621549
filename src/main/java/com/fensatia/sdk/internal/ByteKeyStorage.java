package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key storage over one key's bytes (the device-bound key, or the provider's secret key), and the
 * cipher under that key the SDK database is given (SdkDatabase.initialize). The key of an alias
 * is derived from the bytes (HMAC-SHA256 of the alias), so the same bytes give the same keys on
 * every start. Bytes saved under an alias take its place for the life of this storage, kept
 * encrypted under the key bytes.
 */
public final class ByteKeyStorage implements KeyStorage, DataCipher {

    private final byte[] keyBytes;
    private final DataCipher cipher;
    private final Map<String, byte[]> sealed = new ConcurrentHashMap<>();

    public ByteKeyStorage(byte[] keyBytes) {
        if (keyBytes == null || keyBytes.length == 0) {
            throw new IllegalArgumentException("No key bytes");
        }
        this.keyBytes = keyBytes.clone();
        this.cipher = new AeadDataCipher(this.keyBytes);
    }

    @Override
    @Nullable
    public byte[] load(String keyAlias) {
        byte[] entry = sealed.get(keyAlias);
        try {
            if (entry == null) {
                Mac mac = Mac.getInstance("HmacSHA256");
                mac.init(new SecretKeySpec(keyBytes, "HmacSHA256"));
                return mac.doFinal(keyAlias.getBytes(StandardCharsets.UTF_8));
            }
            return decrypt(entry);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void save(byte[] contents, String keyAlias) {
        try {
            sealed.put(keyAlias, encrypt(contents));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The alias goes back to its derived key.
     */
    @Override
    public void delete(String keyAlias) {
        sealed.remove(keyAlias);
    }

    @Override
    public byte[] encrypt(byte[] data) throws Exception {
        return cipher.encrypt(data);
    }

    @Override
    public byte[] decrypt(byte[] data) throws Exception {
        return cipher.decrypt(data);
    }
}
