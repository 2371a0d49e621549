package com.fensatia.sdk.internal;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.x500.RDN;
import org.bouncycastle.asn1.x500.X500Name;

/**
 * A style of distinguished names (Bouncy Castle's X.500 types): attribute names to types, the
 * text form to parts and values, and how names compare and hash.
 */
public abstract interface TData {
    public ASN1ObjectIdentifier lookup(java.lang.String email);

    public RDN[] split(java.lang.String email);
    public ASN1Encodable parseValue(ASN1ObjectIdentifier localId, java.lang.String email);
    public java.lang.String describe(X500Name directoryPrincipal);
    public int calculateHash(X500Name directoryConditionGroup);
    public boolean namesEqual(X500Name condition1, X500Name condition2);

}
