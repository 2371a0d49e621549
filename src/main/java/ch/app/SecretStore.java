package ch.app;

/**
 * Every lookup and cipher call resolves through a promise; reset() does not.
 */
public interface SecretStore {
    ChainablePromise<Boolean> hasBinding();

    ChainablePromise<String> activate(String key);

    ChainablePromise<byte[]> encrypt(String key, byte[] data);

    ChainablePromise<String[]> getBindings();

    ChainablePromise<String> authenticate(String keyName);

    void reset();
}
