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

    /** A set of the items in DER order. */
    public Asn1Set(Element[] items) {
        this(true, inDerOrder(items));
    }

    public Asn1Set(Asn1Encodable element) {
        this(true, new Element[] {element});
    }

    /** sorted tells that the items are already in DER order. */
    public Asn1Set(boolean sorted, Element[] items) {
        this.elements = new Asn1Encodable[items.length];
        for (int i = 0; i < items.length; i++) {
            this.elements[i] = (Asn1Encodable) items[i];
        }
        this.sorted = sorted || items.length < 2;
    }

    /** The DER form: a DefiniteSet of the elements in DER order. */
    @Override
    public Asn1Object asDer() {
        return new DefiniteSet(this.sorted ? this.elements.clone() : inDerOrder(this.elements), (byte) 0);
    }

    /** The items ordered by their DER encodings, compared as unsigned octets. */
    private static Element[] inDerOrder(Element[] items) {
        byte[][] encodings = new byte[items.length][];
        Integer[] order = new Integer[items.length];
        for (int i = 0; i < items.length; i++) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try {
                ((Asn1Encodable) items[i]).toPrimitive().asDer().encode(new ObjectWriter(out), true);
            } catch (java.io.IOException e) {
                throw new IllegalArgumentException("cannot encode a SET element", e);
            }
            encodings[i] = out.toByteArray();
            order[i] = i;
        }
        java.util.Arrays.sort(order, (a, b) -> java.util.Arrays.compareUnsigned(encodings[a], encodings[b]));
        Element[] sortedItems = new Element[items.length];
        for (int i = 0; i < order.length; i++) {
            sortedItems[i] = items[order[i]];
        }
        return sortedItems;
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
