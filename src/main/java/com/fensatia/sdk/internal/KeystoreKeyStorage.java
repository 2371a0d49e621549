package com.fensatia.sdk.internal;

import android.annotation.SuppressLint;
import android.security.keystore.KeyProperties;
import android.security.keystore.KeyProtection;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Key storage in the AndroidKeyStore: each alias holds its bytes as an AES secret key entry.
 * From Android 6.0 the entry is imported with its purposes (encrypt/decrypt, GCM, no padding).
 */
public final class KeystoreKeyStorage implements KeyStorage, DataCipher {

    static final String PROVIDER = "AndroidKeyStore";

    private final boolean atLeastAndroidM;

    public KeystoreKeyStorage(boolean atLeastAndroidM) {
        this.atLeastAndroidM = atLeastAndroidM;
    }

    static KeyStore open() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(PROVIDER);
        keyStore.load(null);
        return keyStore;
    }

    @Override
    @Nullable
    public byte[] load(String keyAlias) {
        try {
            Key key = open().getKey(keyAlias, null);
            return key instanceof SecretKey ? key.getEncoded() : null;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void save(byte[] contents, String keyAlias) {
        try {
            KeyStore.SecretKeyEntry entry = new KeyStore.SecretKeyEntry(new SecretKeySpec(contents, "AES"));
            KeyStore.ProtectionParameter protection = null;
            if (atLeastAndroidM) {
                protection = new KeyProtection.Builder(KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build();
            }
            open().setEntry(keyAlias, entry, protection);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void delete(String keyAlias) {
        try {
            open().deleteEntry(keyAlias);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * AES-GCM under the SDK's secret key held here (SecretKeyProvider's alias): a 12-byte nonce
     * followed by the ciphertext, the form AeadDataCipher gives.
     */
    @Override
    public byte[] encrypt(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, open().getKey(SecretKeyProvider.ALIAS, null));
        byte[] nonce = cipher.getIV();
        byte[] sealed = cipher.doFinal(data);
        byte[] result = new byte[nonce.length + sealed.length];
        java.lang.System.arraycopy(nonce, 0, result, 0, nonce.length);
        java.lang.System.arraycopy(sealed, 0, result, nonce.length, sealed.length);
        return result;
    }

    @Override
    public byte[] decrypt(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, open().getKey(SecretKeyProvider.ALIAS, null),
                new GCMParameterSpec(128, data, 0, 12));
        return cipher.doFinal(data, 12, data.length - 12);
    }

    /**
     * @return the aliases of the secret keys held, for migration.
     */
    public List<String> aliases() {
        try {
            KeyStore keyStore = open();
            List<String> aliases = new ArrayList<>();
            for (String alias : Collections.list(keyStore.aliases())) {
                if (keyStore.getKey(alias, null) instanceof SecretKey) {
                    aliases.add(alias);
                }
            }
            return aliases;
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
