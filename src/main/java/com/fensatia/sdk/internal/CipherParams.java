package com.fensatia.sdk.internal;

import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * A key and the IV a chained block mode starts from.
 */
public final class CipherParams extends ParametersWithIV {
    public CipherParams(ByteData key, byte[] iv) {
        super(new KeyParameter(key.getData()), iv);
    }
}
