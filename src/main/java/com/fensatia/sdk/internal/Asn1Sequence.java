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
    public final Asn1Encodable[] elementArray() {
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
