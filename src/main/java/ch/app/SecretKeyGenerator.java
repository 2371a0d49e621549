/*
 * Contract for deriving a javax.crypto SecretKey from a tag and a secret string, with a variant
 * that also takes a version number.
 */
package ch.app;

import androidx.annotation.NonNull;

import javax.crypto.SecretKey;

/**
 * Generates secret keys.
 */
public interface SecretKeyGenerator {
    SecretKey generateKey(@NonNull String tag, @NonNull String secretKey);

    SecretKey generateKeyWithIterations(@NonNull String tag, @NonNull String secretKey, int version);
}
