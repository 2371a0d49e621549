package com.fensatia.sdk.internal;

/**
 * Derives the secret seed of one block from the master key, the iteration counter and the block
 * counter: the hash of key, iterations (four bytes), counter (two bytes), 0xff and the seed.
 */
public final class IterationState {
    private final byte[] key;
    private final byte[] seed;
    private final Digest digest;
    public int iterations;
    public int counter;

    public IterationState(byte[] key, byte[] seed, Digest digest) {
        this.key = key;
        this.seed = seed;
        this.digest = digest;
    }

    /**
     * Writes the current block's seed into the last digest-size bytes of target, where the
     * buffer's hash chain starts.
     */
    public void advance(byte[] target) {
        digest.update(key, 0, key.length);
        digest.update((byte) (iterations >>> 24));
        digest.update((byte) (iterations >>> 16));
        digest.update((byte) (iterations >>> 8));
        digest.update((byte) iterations);
        digest.update((byte) (counter >>> 8));
        digest.update((byte) counter);
        digest.update((byte) 0xff);
        digest.update(seed, 0, seed.length);
        digest.doFinal(target, target.length - digest.getDigestSize());
    }
}
