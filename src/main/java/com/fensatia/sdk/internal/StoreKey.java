package com.fensatia.sdk.internal;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The alias of an entry in the secure store: its bytes, a text alias as UTF-8.
 */
public final class StoreKey {
    public final byte[] bytes;

    public StoreKey(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public StoreKey(java.lang.String alias) {
        this(alias.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(java.lang.Object other) {
        return other instanceof StoreKey && Arrays.equals(bytes, ((StoreKey) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
