package com.fensatia.sdk.internal;

/**
 * An ASN.1 OBJECT IDENTIFIER: Bouncy Castle's, built from a dotted text or from a parent and a
 * further arc string ("3.1" adds two arcs).
 */
public class ObjectIdentifier extends org.bouncycastle.asn1.ASN1ObjectIdentifier {
    public ObjectIdentifier(java.lang.String identifier) {
        super(identifier);
    }

    public ObjectIdentifier(ObjectIdentifier parent, java.lang.String branch) {
        super(parent.getId() + "." + branch);
    }
}
