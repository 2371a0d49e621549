package com.fensatia.sdk.internal;

/**
 * An ASN.1 BIT STRING: its contents octets, the unused-bits octet first, then the bits.
 */
public abstract class Asn1BitString extends Asn1Object {
    public final byte[] contents;

    /** data holds the bits; padBits of its last octet are unused. */
    public Asn1BitString(byte[] data, int padBits) {
        this.contents = new byte[data.length + 1];
        this.contents[0] = (byte) padBits;
        java.lang.System.arraycopy(data, 0, this.contents, 1, data.length);
    }

    /** contents already start with the unused-bits octet; they are kept as given. */
    public Asn1BitString(byte[] contents, boolean copy) {
        this.contents = copy ? contents.clone() : contents;
    }

    @Override
    public final boolean asn1Equals(Asn1Object other) {
        return other instanceof Asn1BitString && java.util.Arrays.equals(this.contents, ((Asn1BitString) other).contents);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(this.contents);
    }
}
