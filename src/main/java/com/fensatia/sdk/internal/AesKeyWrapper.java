package com.fensatia.sdk.internal;

import javax.crypto.SecretKey;

/**
 * JWE key wrapping A256GCMKW: the content key sealed under the secure data's AES key, which
 * KeyMaterial loads or makes at start.
 */
public final class AesKeyWrapper {

    private static final String ALGORITHM = "A256GCMKW";

    private final KeyMaterial keys;
    private final GcmKeyWrap keyWrap;

    public AesKeyWrapper(KeyMaterial keys, GcmKeyWrap keyWrap) {
        this.keys = keys;
        this.keyWrap = keyWrap;
    }

    public static boolean supports(String alg) {
        return ALGORITHM.equals(alg);
    }

    public byte[] wrap(SecretKey contentKey) throws CryptoOperationException {
        return keyWrap.wrap(keys.getSecretKey(), contentKey);
    }

    public SecretKey unwrap(byte[] wrapped) throws KeyUnwrapException {
        return keyWrap.unwrap(keys.getSecretKey(), wrapped);
    }
}
