package com.fensatia.sdk.internal;

/**
 * An ASN.1 SET: its elements, and whether they are known to be in DER order. Two sets are equal
 * when their elements are, pairwise.
 */
public abstract class Asn1Set extends Asn1Object {
    public final Asn1Encodable[] elements;
    public final boolean sorted;

    public Asn1Set() {
        this.elements = new Asn1Encodable[0];
        this.sorted = true;
    }

    public Asn1Set(HeightArray vector) {
        this(false, vector.toArray());
    }

    /** sorted tells that the items are already in DER order. */
    public Asn1Set(boolean sorted, Element[] items) {
        this.elements = new Asn1Encodable[items.length];
        for (int i = 0; i < items.length; i++) {
            this.elements[i] = (Asn1Encodable) items[i];
        }
        this.sorted = sorted || items.length < 2;
    }

    @Override
    public int hashCode() {
        int hash = this.elements.length;
        for (Asn1Encodable element : this.elements) {
            hash = hash * 257 ^ element.toAsn1Object().hashCode();
        }
        return hash;
    }

    @Override
    public final boolean asn1Equals(Asn1Object other) {
        if (!(other instanceof Asn1Set)) {
            return false;
        }
        Asn1Encodable[] others = ((Asn1Set) other).elements;
        if (others.length != this.elements.length) {
            return false;
        }
        for (int i = 0; i < others.length; i++) {
            if (!this.elements[i].toAsn1Object().asn1Equals(others[i].toAsn1Object())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isConstructed() {
        return true;
    }
}
