package com.fensatia.sdk.internal;

public final class CanonicalExternal extends ExternalBase {
  public CanonicalExternal(CanonicalSequence sequence) {
    super(sequence);
  }

  public CanonicalExternal(ObjectId reference, IntegerValue indirectReference, Primitive descriptor, int encoding, Primitive content) {
    super(reference, indirectReference, descriptor, encoding, content);
  }

  @Override
  public final Primitive toDerObject() {
    return this;
  }

  @Override
  public final Primitive toDlObject() {
    return this;
  }

  @Override
  public final BaseSequence buildSequence() {
    // Fields are added in a fixed order, and null ones are left out. Only the descriptor is
    // converted to DER.
    EncodableVector vector = new EncodableVector(4);
    ObjectId reference = super.reference;
    if (reference != null) {
      vector.add(reference);
    }

    IntegerValue indirectReference = super.indirectReference;
    if (indirectReference != null) {
      vector.add(indirectReference);
    }

    Primitive descriptor = super.descriptor;
    if (descriptor != null) {
      vector.add(descriptor.toDerObject());
    }

    int encoding;
    // The content is tagged with the encoding number. The first flag is true only when encoding is
    // 0.
    vector.add(new TaggedValue((encoding = super.encoding) == 0, encoding, super.content));
    return new CanonicalSequence(vector);
  }
}
