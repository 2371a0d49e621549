package com.fensatia.sdk.internal;

/**
 * An EXTERNAL in the plain definite-length form: its fields as they are, the content under a plain
 * tagged value.
 */
public final class SequenceExternal extends Asn1External {
    public SequenceExternal(Asn1Sequence sequence) {
        super(sequence);
    }

    public SequenceExternal(ObjectIdentifier reference, Asn1Integer indirectReference, Asn1Object descriptor, int encoding, Asn1Object content) {
        super(reference, indirectReference, descriptor, encoding, content);
    }

    @Override
    public final Asn1Object asObject() {
        return this;
    }

    @Override
    public final Asn1Sequence buildSequence() {
        HeightArray vector = new HeightArray(4);
        if (this.reference != null) {
            vector.add(this.reference);
        }
        if (this.indirectReference != null) {
            vector.add(this.indirectReference);
        }
        if (this.descriptor != null) {
            vector.add(this.descriptor.asObject());
        }
        vector.add(new PlainTaggedValue(this.encoding == 0, this.encoding, this.content));
        return new RepeatedFieldType(vector);
    }
}
