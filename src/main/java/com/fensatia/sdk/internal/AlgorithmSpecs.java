package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Static class to ease the creation of
 * {@link Digest}s.
 */
public final class AlgorithmSpecs {

    /**
     * Keyed by each digest's algorithm name, with empty anonymous objects as values. Two digests
     * sharing a name collapse into one entry, and the later put wins.
     */
    private static final Map registry = new HashMap();

    static {
        registry.put(new LegacyDigest().getAlgorithmName(), new java.lang.Object() {});
        registry.put(new Sha1Digest().getAlgorithmName(), new java.lang.Object() {});
        registry.put(new BinaryAlgorithmSpec().getAlgorithmName(), new java.lang.Object() {});
        registry.put(new Sha256Digest().getAlgorithmName(), new java.lang.Object() {});
        registry.put(new Sha384Hash().getAlgorithmName(), new java.lang.Object() {});

        registry.put(new WideDigest().getAlgorithmName(), new java.lang.Object() {});
        // The SHA-3 and SHAKE digests are registered once per size, so each size needs its own
        // name.
        registry.put(new Sha3Digest(224).getAlgorithmName(), new java.lang.Object() {});
        registry.put(new Sha3Digest(256).getAlgorithmName(), new java.lang.Object() {});
        registry.put(new Sha3Digest(384).getAlgorithmName(), new java.lang.Object() {});
        registry.put(new Sha3Digest(512).getAlgorithmName(), new java.lang.Object() {});

        registry.put(new ShakeDigest(128).getAlgorithmName(), new java.lang.Object() {});
        registry.put(new ShakeDigest(256).getAlgorithmName(), new java.lang.Object() {});
    }

    /**
     * @return A {@link Sha256Digest}.
     */
    public static Digest createWide() {
        return new Sha256Digest();
    }

    /**
     * @return A {@link WideDigest}.
     */
    public static Digest createStandard() {
        return new WideDigest();
    }

    /**
     * @return A {@link Sha1Digest}.
     */
    public static Digest createCompact() {
        return new Sha1Digest();
    }

    /**
     * @return A {@link Sha384Hash}.
     */
    public static Digest createSimple() {
        return new Sha384Hash();
    }

    /**
     * @return A {@link BinaryAlgorithmSpec}.
     */
    public static Digest createBinary() {
        return new BinaryAlgorithmSpec();
    }

}
