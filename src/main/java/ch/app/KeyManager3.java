package ch.app;

import java.security.PrivateKey;

/**
 * Push-TAN binding operations. Authentication and activation return promises instead of blocking
 * the caller.
 */
public interface KeyManager3 {

    void clear();

    boolean hasBinding();

    PrivateKey loadPrivateKey(String aliasFor);

    String[] getBindings();

    ChainablePromise<String> authenticate(String messageSigning);

    ChainablePromise<String> activate(String data);
}
