package com.fensatia.sdk.internal;

/**
 * A universal ASN.1 type: its class, its tag number, and how a value is rebuilt from bare contents
 * octets.
 */
public abstract class UniversalType {
    public final java.lang.Class<?> type;
    public final int tagNumber;

    public UniversalType(java.lang.Class<?> type, int tagNumber) {
        this.type = type;
        this.tagNumber = tagNumber;
    }

    public abstract Asn1Object createFromContents(ContentOctets octets);
}
