package com.fensatia.sdk.internal;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The alias of an entry in the secure store: its bytes, a text alias as UTF-8.
 */
public final class StoreAlias {
    public final byte[] bytes;

    public StoreAlias(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public StoreAlias(java.lang.String alias) {
        this(alias.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(java.lang.Object other) {
        return other instanceof StoreAlias && Arrays.equals(bytes, ((StoreAlias) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
