package com.fensatia.sdk.internal;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x500.style.BCStyle;

/**
 * The standard name style: Bouncy Castle's attribute names and text form (BCStyle), with names
 * compared, hashed and their values parsed as ValueHelper does.
 */
public final class DataDefaults extends ValueHelper {
    public static final TData STANDARD = new DataDefaults();

    private DataDefaults() {
    }

    @Override
    public ASN1ObjectIdentifier lookup(java.lang.String name) {
        return BCStyle.INSTANCE.attrNameToOID(name);
    }

    @Override
    public RDN[] split(java.lang.String name) {
        return BCStyle.INSTANCE.fromString(name);
    }

    @Override
    public java.lang.String describe(X500Name name) {
        return BCStyle.INSTANCE.toString(name);
    }
}
