package com.fensatia.sdk.internal;

import java.util.HashMap;
import java.util.Map;

/**
 * Static class to ease the creation of
 * {@link AlgorithmSpec}s.
 */
public final class AlgorithmSpecs {

    /**
     * Keyed by each spec's identifier, with empty anonymous objects as values. Two specs sharing
     * an identifier collapse into one entry, and the later put wins.
     */
    private static final Map registry = new HashMap();

    static {
        registry.put(new IdentityAlgorithmSpec().getIdentifier(), new java.lang.Object() {});
        registry.put(new CompactAlgorithmSpec().getIdentifier(), new java.lang.Object() {});
        registry.put(new BinaryAlgorithmSpec().getIdentifier(), new java.lang.Object() {});
        registry.put(new WideAlgorithmSpec().getIdentifier(), new java.lang.Object() {});
        registry.put(new SimpleAlgorithmSpec().getIdentifier(), new java.lang.Object() {});

        registry.put(new StandardAlgorithmSpec().getIdentifier(), new java.lang.Object() {});
        // Sized and variable specs are registered once per size, so each size needs its own
        // identifier.
        registry.put(new SizedAlgorithmSpec(224).getIdentifier(), new java.lang.Object() {});
        registry.put(new SizedAlgorithmSpec(256).getIdentifier(), new java.lang.Object() {});
        registry.put(new SizedAlgorithmSpec(384).getIdentifier(), new java.lang.Object() {});
        registry.put(new SizedAlgorithmSpec(512).getIdentifier(), new java.lang.Object() {});

        registry.put(new VariableAlgorithmSpec(128).getIdentifier(), new java.lang.Object() {});
        registry.put(new VariableAlgorithmSpec(256).getIdentifier(), new java.lang.Object() {});
    }

    /**
     * @return A {@link WideAlgorithmSpec}.
     */
    public static AlgorithmSpec createWide() {
        return new WideAlgorithmSpec();
    }

    /**
     * @return A {@link StandardAlgorithmSpec}.
     */
    public static AlgorithmSpec createStandard() {
        return new StandardAlgorithmSpec();
    }

    /**
     * @return A {@link CompactAlgorithmSpec}.
     */
    public static AlgorithmSpec createCompact() {
        return new CompactAlgorithmSpec();
    }

    /**
     * @return A {@link SimpleAlgorithmSpec}.
     */
    public static AlgorithmSpec createSimple() {
        return new SimpleAlgorithmSpec();
    }

    /**
     * @return A {@link BinaryAlgorithmSpec}.
     */
    public static AlgorithmSpec createBinary() {
        return new BinaryAlgorithmSpec();
    }

}
