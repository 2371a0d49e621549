/*
 * Permission whose identity is a set of names, seeded with the name given to the constructor.
 * Equality and hashing use only that set, while implies also accepts a matching getName().
 * getActions renders the set with Set.toString, and a HashSet fixes no element order.
 */
package com.fensatia.sdk.internal;

import java.security.Permission;
import java.util.HashSet;
import java.util.Set;

public final class MultifactorConfigFingerprintPolicy extends Permission {
    private final Set<java.lang.String> names = new HashSet<>();

    public MultifactorConfigFingerprintPolicy(java.lang.String str) {
        super(str);
        this.names.add(str);
    }

    @Override
    public final boolean equals(Object obj) {
        // Only the name sets are compared; the Permission name is not checked separately.
        if (!(obj instanceof MultifactorConfigFingerprintPolicy) || !this.names.equals(((MultifactorConfigFingerprintPolicy) obj).names)) {
            return false;
        }
        return true;
    }

    @Override
    public final java.lang.String getActions() {
        return this.names.toString();
    }

    @Override
    public final int hashCode() {
        return this.names.hashCode();
    }

    @Override
    public final boolean implies(Permission permission) {
        if (!(permission instanceof MultifactorConfigFingerprintPolicy)) {
            return false;
        }
        MultifactorConfigFingerprintPolicy fingerprintPolicy = (MultifactorConfigFingerprintPolicy) permission;
        // Each set holds only its constructor's name, so the two tests agree here, and either one
        // being true is enough.
        if (getName().equals(fingerprintPolicy.getName()) || this.names.containsAll(fingerprintPolicy.names)) {
            return true;
        }
        return false;
    }
}
