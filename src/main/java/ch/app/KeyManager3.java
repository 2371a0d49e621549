package ch.app;

import java.security.PrivateKey;

/**
 * Key operations. Signing and verification return promises instead of blocking the caller.
 */
public interface KeyManager3 {

    void clear();

    boolean isAvailable();

    PrivateKey loadPrivateKey(String aliasFor);

    String[] listAliases();

    ChainablePromise<String> signAsync(String messageSigning);

    ChainablePromise<String> verifyAsync(String data);
}
