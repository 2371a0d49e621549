package com.fensatia.sdk.internal;

import java.util.Vector;

/**
 * The extended key usage extension: keyPurposes lists the purpose OIDs in dotted form.
 */
public final class ExtendedKeyUsage {
    public final Vector keyPurposes;

    public ExtendedKeyUsage(Vector sequence) {
        this.keyPurposes = sequence;
    }
}
