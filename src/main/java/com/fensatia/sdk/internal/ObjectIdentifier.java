package com.fensatia.sdk.internal;

import java.io.IOException;

/**
 * An ASN.1 OBJECT IDENTIFIER (tag 6), built from a dotted text or from a parent and a further arc
 * string ("3.1" adds two arcs). Bouncy Castle checks the text and gives the contents octets.
 */
public class ObjectIdentifier extends Asn1Object {
    private final org.bouncycastle.asn1.ASN1ObjectIdentifier oid;

    public ObjectIdentifier(java.lang.String identifier) {
        this.oid = new org.bouncycastle.asn1.ASN1ObjectIdentifier(identifier);
    }

    public ObjectIdentifier(ObjectIdentifier parent, java.lang.String branch) {
        this(parent.getId() + "." + branch);
    }

    /**
     * Returns an ObjectIdentifier unchanged and rejects anything else.
     */
    public static ObjectIdentifier getInstance(java.lang.Object obj) {
        if (obj instanceof ObjectIdentifier) {
            return (ObjectIdentifier) obj;
        }
        throw new IllegalArgumentException("not an OBJECT IDENTIFIER: " + obj);
    }

    /** The dotted text. */
    public final java.lang.String getId() {
        return this.oid.getId();
    }

    /** The contents octets: Bouncy Castle's DER less its tag and length octets. */
    private byte[] contents() throws IOException {
        byte[] der = this.oid.getEncoded();
        int offset = (der[1] & 0x80) == 0 ? 2 : 2 + (der[1] & 0x7f);
        return java.util.Arrays.copyOfRange(der, offset, der.length);
    }

    @Override
    public final void encode(Asn1Writer out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 6, contents());
    }

    @Override
    public final int encodedLength(boolean withTag) throws IOException {
        return Asn1Writer.lengthOf(withTag, contents().length);
    }

    @Override
    public final boolean asn1Equals(Asn1Object other) {
        return other instanceof ObjectIdentifier && getId().equals(((ObjectIdentifier) other).getId());
    }

    @Override
    public int hashCode() {
        return getId().hashCode();
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public java.lang.String toString() {
        return getId();
    }
}
