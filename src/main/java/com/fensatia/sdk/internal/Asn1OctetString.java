package com.fensatia.sdk.internal;

/**
 * An ASN.1 OCTET STRING: its contents octets, however a subclass lays them out.
 */
public abstract class Asn1OctetString extends Asn1Object {
    public static final byte[] EMPTY = new byte[0];

    public final byte[] octets;

    public Asn1OctetString(byte[] octets) {
        this.octets = octets;
    }

    /**
     * Returns an Asn1OctetString unchanged and rejects anything else.
     */
    public static Asn1OctetString getInstance(java.lang.Object obj) {
        if (obj instanceof Asn1OctetString) {
            return (Asn1OctetString) obj;
        }
        throw new IllegalArgumentException("not an OCTET STRING: " + obj);
    }

    @Override
    public final boolean asn1Equals(Asn1Object other) {
        return other instanceof Asn1OctetString && java.util.Arrays.equals(this.octets, ((Asn1OctetString) other).octets);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(this.octets);
    }
}
