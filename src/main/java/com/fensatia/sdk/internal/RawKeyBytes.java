/*
 * A KeyBytes subclass that passes the given key array straight to the superclass.
 */
package com.fensatia.sdk.internal;

public final class RawKeyBytes extends KeyBytes {

    public RawKeyBytes(byte[] key) {
        super(key);
    }

}
