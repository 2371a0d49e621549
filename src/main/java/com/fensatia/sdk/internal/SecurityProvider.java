package com.fensatia.sdk.internal;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Makes the SDK's secret keys (AES-256) from the package's SecureRandom, and is the backend the
 * core's secure stores keep their encrypted form in: a file per store name in the app's private
 * directory.
 */
public final class SecurityProvider implements StorageBackend {

    private static final int KEY_SIZE = 256;

    private final Context context;

    public SecurityProvider(Context context) {
        this.context = context;
    }

    @Override
    public byte[] read(java.lang.String name) throws IOException {
        File file = new File(context.getDir("transakt", Context.MODE_PRIVATE), name);
        return file.exists() ? Files.readAllBytes(file.toPath()) : null;
    }

    @Override
    public void write(java.lang.String name, byte[] data) throws IOException {
        Files.write(new File(context.getDir("transakt", Context.MODE_PRIVATE), name).toPath(), data);
    }

    public SecureRandom getRandom() {
        return RandomSource.secureRandom();
    }

    public SecretKey generateSecretKey() throws GeneralSecurityException {
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(KEY_SIZE, getRandom());
        return generator.generateKey();
    }
}
