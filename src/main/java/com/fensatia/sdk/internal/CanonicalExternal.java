/*
 * Represents an ASN.1 EXTERNAL value that is already in DER form, so both asDer and asObject
 * return the object itself. buildSequence turns its stored components into a DerSequence. Null
 * optional components are skipped, so the sequence holds one to four elements.
 */
package com.fensatia.sdk.internal;

public final class CanonicalExternal extends Asn1External {
  public CanonicalExternal(Asn1Sequence sequence) {
    super(sequence);
  }

  public CanonicalExternal(ObjectIdentifier reference, Asn1Integer indirectReference, Asn1Object descriptor, int encoding, Asn1Object content) {
    super(reference, indirectReference, descriptor, encoding, content);
  }

  @Override
  public final Asn1Object asDer() {
    return this;
  }

  @Override
  public final Asn1Object asObject() {
    return this;
  }

  @Override
  public final Asn1Sequence buildSequence() {
    HeightArray vector = new HeightArray(4);
    ObjectIdentifier reference = super.reference;
    if (reference != null) {
      vector.add(reference);
    }

    Asn1Integer indirectReference = super.indirectReference;
    if (indirectReference != null) {
      vector.add(indirectReference);
    }

    Asn1Object descriptor = super.descriptor;
    if (descriptor != null) {
      // The descriptor is converted with asDer before it is added, while the reference and
      // indirect reference are added as they are.
      vector.add(descriptor.asDer());
    }

    int encoding;
    // The content is wrapped in a tag whose number is the encoding value. The boolean argument is
    // true only when encoding is 0; for example, encoding 2 gives tag 2 with the flag false.
    vector.add(new EncodedTaggedObject((encoding = super.encoding) == 0, encoding, super.content));
    return new DerSequence(vector);
  }
}
