package com.fensatia.sdk.internal;

/**
 * An ASN.1 SEQUENCE: its elements in order. Two sequences are equal when their elements are,
 * pairwise.
 */
public abstract class Asn1Sequence extends Asn1Object implements Iterable<Asn1Encodable> {
    public Asn1Encodable[] elements;

    public Asn1Sequence(HeightArray vector) {
        this.elements = vector.takeElements();
    }

    public Asn1Sequence(Asn1Encodable element) {
        this.elements = new Asn1Encodable[] {element};
    }

    /** A sequence of a copy of items; no item may be null. */
    public Asn1Sequence(Asn1Encodable[] items) {
        for (Asn1Encodable item : items) {
            java.util.Objects.requireNonNull(item, "'elements' cannot contain null");
        }
        this.elements = items.clone();
    }

    /** A sequence of items as given, not copied. */
    public Asn1Sequence(Asn1Encodable[] items, byte unused) {
        this.elements = items;
    }

    /** An empty sequence. */
    public Asn1Sequence() {
        this.elements = new Asn1Encodable[0];
    }

    /**
     * Returns an Asn1Sequence unchanged, or the Asn1Object form of an Asn1Convertible when that is
     * one; rejects anything else.
     */
    public static Asn1Sequence getInstance(java.lang.Object obj) {
        if (obj instanceof Asn1Sequence) {
            return (Asn1Sequence) obj;
        }
        if (obj instanceof Asn1Convertible && ((Asn1Convertible) obj).toAsn1Object() instanceof Asn1Sequence) {
            return (Asn1Sequence) ((Asn1Convertible) obj).toAsn1Object();
        }
        throw new IllegalArgumentException("not a SEQUENCE: " + obj);
    }

    /** The elements read as an EXTERNAL. */
    public abstract Asn1External toExternal();

    /** The elements as the parts of one BIT STRING. */
    public abstract Asn1BitString toBitString();

    /** The elements as the parts of one OCTET STRING. */
    public abstract Asn1OctetString toOctetString();

    /** The elements as a SET. */
    public abstract Asn1Set toSet();

    /** A copy of the elements. */
    public Asn1Encodable[] elementArray() {
        return this.elements.clone();
    }

    /** The elements, each a BIT STRING (else ClassCastException). */
    public final Asn1BitString[] bitStringParts() {
        Asn1BitString[] parts = new Asn1BitString[this.elements.length];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = (Asn1BitString) this.elements[i].toAsn1Object();
        }
        return parts;
    }

    /** The elements, each an OCTET STRING (else ClassCastException). */
    public final Asn1OctetString[] octetStringParts() {
        Asn1OctetString[] parts = new Asn1OctetString[this.elements.length];
        for (int i = 0; i < parts.length; i++) {
            parts[i] = (Asn1OctetString) this.elements[i].toAsn1Object();
        }
        return parts;
    }

    /** The elements in order. */
    public java.util.Enumeration<Asn1Encodable> getObjects() {
        return java.util.Collections.enumeration(java.util.Arrays.asList(this.elements));
    }

    @Override
    public java.util.Iterator<Asn1Encodable> iterator() {
        return java.util.Arrays.asList(this.elements).iterator();
    }

    /** The DER form: a DER sequence of the same elements. */
    @Override
    public Asn1Object asDer() {
        return new DerEncodedSequence(this.elements, (byte) 0);
    }

    /** The plain form: a definite-length sequence of the same elements. */
    @Override
    public Asn1Object asObject() {
        return new RepeatedFieldType(this.elements);
    }

    public int size() {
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
        // size() first: a lazily parsed sequence parses there.
        if (((Asn1Sequence) other).size() != this.size()) {
            return false;
        }
        Asn1Encodable[] others = ((Asn1Sequence) other).elements;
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
