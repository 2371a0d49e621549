package ch.app;

/**
 * Every lookup and cipher call resolves through a promise; clear() does not.
 */
public interface SecretStore {
    ChainablePromise<Boolean> isAvailable();

    ChainablePromise<String> getValue(String key);

    ChainablePromise<byte[]> encrypt(String key, byte[] data);

    ChainablePromise<String[]> getKeys();

    ChainablePromise<String> getLabel(String keyName);

    void clear();
}
