package com.fensatia.sdk.internal;

import org.bouncycastle.crypto.params.AEADParameters;
import org.bouncycastle.crypto.params.KeyParameter;

/**
 * Key, nonce and optional associated data for an AEAD cipher, with a 128-bit tag.
 */
public final class AeadParams extends AEADParameters {
    public AeadParams(ByteData key, byte[] nonce, byte[] associatedData) {
        super(new KeyParameter(key.getData()), 128, nonce, associatedData);
    }
}
