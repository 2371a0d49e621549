package com.fensatia.sdk.internal;

/**
 * Powers of a GF(2^128) element: load sets the base from 16 bytes, power writes base^pow to out.
 */
public interface GfPower {
    void load(byte[] bytes);

    void power(long pow, byte[] out);
}
