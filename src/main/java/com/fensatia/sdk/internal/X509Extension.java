package com.fensatia.sdk.internal;

/**
 * One certificate extension: whether it is critical, and its value (the DER inside the OCTET
 * STRING).
 */
public final class X509Extension {
    public final boolean critical;
    public final byte[] value;

    public X509Extension(boolean critical, byte[] value) {
        this.critical = critical;
        this.value = value;
    }
}
