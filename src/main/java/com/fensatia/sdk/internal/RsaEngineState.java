package com.fensatia.sdk.internal;

/**
 * RsaEngine's key and direction. getBitLength is the input block size and getByteLength the
 * output block size, in bytes: encryption takes one byte less than the modulus and gives a full
 * modulus length; decryption the other way round.
 */
final class RsaEngineState {
    public RsaKeyParameters key;
    public boolean forEncryption;

    public final int getBitLength() {
        int size = (key.modulus.bitLength() + 7) / 8;
        return forEncryption ? size - 1 : size;
    }

    public final int getByteLength() {
        int size = (key.modulus.bitLength() + 7) / 8;
        return forEncryption ? size : size - 1;
    }
}
