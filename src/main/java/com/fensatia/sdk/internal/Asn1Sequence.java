package com.fensatia.sdk.internal;

/**
 * An ASN.1 SEQUENCE: its elements in order. Two sequences are equal when their elements are,
 * pairwise.
 */
public abstract class Asn1Sequence extends Asn1Object {
    public Asn1Encodable[] elements;

    public Asn1Sequence(HeightArray vector) {
        Element[] items = vector.toArray();
        this.elements = new Asn1Encodable[items.length];
        for (int i = 0; i < items.length; i++) {
            this.elements[i] = (Asn1Encodable) items[i];
        }
    }

    public Asn1Sequence(Asn1Encodable element) {
        this.elements = new Asn1Encodable[] {element};
    }

    public final int size() {
        return this.elements.length;
    }

    public Asn1Encodable get(int index) {
        return this.elements[index];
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
        if (!(other instanceof Asn1Sequence)) {
            return false;
        }
        Asn1Encodable[] others = ((Asn1Sequence) other).elements;
        if (others.length != this.elements.length) {
            return false;
        }
        for (int i = 0; i < others.length; i++) {
            Asn1Object mine = this.elements[i].toAsn1Object();
            Asn1Object theirs = others[i].toAsn1Object();
            if (mine != theirs && !mine.asn1Equals(theirs)) {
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
