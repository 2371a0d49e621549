package com.fensatia.sdk.internal;

import java.io.IOException;
import java.util.Objects;

/**
 * An ASN.1 EXTERNAL (tag 8, constructed): an optional direct reference (OID), an optional
 * indirect reference (INTEGER), an optional data value descriptor, and the content tagged with its
 * encoding (0: any ASN.1 value, 1: octet-aligned, an OCTET STRING, 2: arbitrary, a BIT STRING).
 * Written as the sequence buildSequence gives, under the EXTERNAL tag.
 */
public abstract class Asn1External extends Asn1Object {
    public ObjectIdentifier reference;
    public Asn1Integer indirectReference;
    public Asn1Object descriptor;
    public int encoding;
    public Asn1Object content;

    /** Reads the fields in order; the content is the last element, a tagged value. */
    public Asn1External(Asn1Sequence sequence) {
        int offset = 0;
        Asn1Object element = elementAt(sequence, offset);
        if (element instanceof ObjectIdentifier) {
            this.reference = (ObjectIdentifier) element;
            element = elementAt(sequence, ++offset);
        }
        if (element instanceof Asn1Integer) {
            this.indirectReference = (Asn1Integer) element;
            element = elementAt(sequence, ++offset);
        }
        if (!(element instanceof Asn1TaggedObject)) {
            this.descriptor = element;
            element = elementAt(sequence, ++offset);
        }
        if (sequence.size() != offset + 1) {
            throw new IllegalArgumentException("input sequence too large");
        }
        if (!(element instanceof Asn1TaggedObject)) {
            throw new IllegalArgumentException("No tagged object found in sequence. Structure doesn't seem to be of type External");
        }
        Asn1TaggedObject tagged = (Asn1TaggedObject) element;
        this.encoding = checkEncoding(tagged.tagNumber);
        Asn1Object content = tagged.element.toAsn1Object();
        if (this.encoding == 2 && tagged.explicitness == Asn1TaggedObject.PARSED_IMPLICIT && content instanceof Asn1OctetString) {
            // read under an implicit tag, the bit string's contents came as octets
            content = new FlatBitString(((Asn1OctetString) content).octets);
        }
        this.content = checkContent(this.encoding, content);
    }

    public Asn1External(ObjectIdentifier reference, Asn1Integer indirectReference, Asn1Object descriptor, int encoding, Asn1Object content) {
        this.reference = reference;
        this.indirectReference = indirectReference;
        this.descriptor = descriptor;
        this.encoding = checkEncoding(encoding);
        this.content = checkContent(encoding, content);
    }

    /** The sequence of the fields this form writes. */
    public abstract Asn1Sequence buildSequence();

    private static Asn1Object elementAt(Asn1Sequence sequence, int index) {
        if (sequence.size() <= index) {
            throw new IllegalArgumentException("too few objects in input sequence");
        }
        return sequence.get(index).toAsn1Object();
    }

    private static int checkEncoding(int encoding) {
        if (encoding < 0 || encoding > 2) {
            throw new IllegalArgumentException("invalid encoding value: " + encoding);
        }
        return encoding;
    }

    private static Asn1Object checkContent(int encoding, Asn1Object content) {
        if ((encoding == 1 && !(content instanceof Asn1OctetString))
                || (encoding == 2 && !(content instanceof Asn1BitString))) {
            throw new IllegalArgumentException("content does not match encoding " + encoding);
        }
        return content;
    }

    @Override
    public Asn1Object asDer() {
        return new CanonicalExternal(this.reference, this.indirectReference, this.descriptor, this.encoding, this.content);
    }

    @Override
    public Asn1Object asObject() {
        return new SequenceExternal(this.reference, this.indirectReference, this.descriptor, this.encoding, this.content);
    }

    @Override
    public final int encodedLength(boolean withTag) throws IOException {
        return buildSequence().encodedLength(withTag);
    }

    @Override
    public final void encode(Asn1Writer out, boolean withTag) throws IOException {
        if (withTag) {
            // 0x28: constructed EXTERNAL
            out.out.write(0x28);
        }
        buildSequence().encode(out, false);
    }

    @Override
    public final boolean asn1Equals(Asn1Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Asn1External)) {
            return false;
        }
        Asn1External that = (Asn1External) other;
        return Objects.equals(this.reference, that.reference)
                && Objects.equals(this.indirectReference, that.indirectReference)
                && Objects.equals(this.descriptor, that.descriptor)
                && this.encoding == that.encoding
                && this.content.equals(that.content);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.reference) ^ Objects.hashCode(this.indirectReference)
                ^ Objects.hashCode(this.descriptor) ^ this.encoding ^ this.content.hashCode();
    }

    @Override
    public final boolean isConstructed() {
        return true;
    }
}
