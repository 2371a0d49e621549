package com.fensatia.sdk.internal;

import androidx.annotation.Nullable;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key storage over one key's bytes (the device-bound key, or the provider's secret key). The key
 * of an alias is derived from those bytes (HMAC-SHA256 of the alias), so the same bytes give the
 * same keys on every start. Bytes saved under an alias take its place for the life of this
 * storage, sealed with AES/GCM under the key bytes and bound to the alias.
 */
public final class ByteKeyStorage implements KeyStorage {

    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private final byte[] keyBytes;
    private final Map<String, byte[]> sealed = new ConcurrentHashMap<>();

    public ByteKeyStorage(byte[] keyBytes) {
        if (keyBytes == null || keyBytes.length == 0) {
            throw new IllegalArgumentException("No key bytes");
        }
        this.keyBytes = keyBytes.clone();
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
            Cipher cipher = cipher(Cipher.DECRYPT_MODE, Arrays.copyOf(entry, IV_LENGTH), keyAlias);
            return cipher.doFinal(entry, IV_LENGTH, entry.length - IV_LENGTH);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void save(byte[] contents, String keyAlias) {
        byte[] iv = new byte[IV_LENGTH];
        RandomSource.secureRandom().nextBytes(iv);
        try {
            byte[] body = cipher(Cipher.ENCRYPT_MODE, iv, keyAlias).doFinal(contents);
            byte[] entry = Arrays.copyOf(iv, IV_LENGTH + body.length);
            java.lang.System.arraycopy(body, 0, entry, IV_LENGTH, body.length);
            sealed.put(keyAlias, entry);
        } catch (GeneralSecurityException e) {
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

    private Cipher cipher(int mode, byte[] iv, String keyAlias) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new GCMParameterSpec(TAG_BITS, iv));
        cipher.updateAAD(keyAlias.getBytes(StandardCharsets.UTF_8));
        return cipher;
    }
}
