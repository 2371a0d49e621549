package com.fensatia.sdk.internal;

/**
 * One block of TokenData: the two adjacent nonce values it sits between, then its keys and salts
 * (nested two levels), its nodes and its iv, each value 0 to 255.
 */
public final class ServiceAuthenticationStorage {
    public final int nonce;
    public final int nextNonce;
    public final short[][][] keys;
    public final short[][][] salts;
    public final short[][] nodes;
    public final short[] iv;

    public ServiceAuthenticationStorage(int nonce, int nextNonce, short[][][] keys, short[][][] salts, short[][] nodes, short[] iv) {
        this.nonce = nonce;
        this.nextNonce = nextNonce;
        this.keys = keys;
        this.salts = salts;
        this.nodes = nodes;
        this.iv = iv;
    }
}
