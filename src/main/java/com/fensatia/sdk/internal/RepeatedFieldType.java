/*
 * ASN.1 SEQUENCE that encodes its elements with a definite length. That length is the sum of each
 * element's primitive encoding and is cached in contentsLength after the first computation. encode
 * writes tag 48 when asked, then the length, then each element through a sub-writer. The
 * conversions to set, external, bit string and octet string reuse the same elements.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public final class RepeatedFieldType extends Asn1Sequence {
  // Cached length of the encoded contents; -1 until computed.
  private int contentsLength;

  public RepeatedFieldType() {
    contentsLength = -1;
  }

  public RepeatedFieldType(HeightArray vector) {
    super(vector);
    contentsLength = -1;
  }

  public RepeatedFieldType(Asn1Encodable element) {
    super(element);
    contentsLength = -1;
  }

  public RepeatedFieldType(Asn1Encodable[] elements) {
    super(elements, (byte)0);
    contentsLength = -1;
  }

  /**
   * Sums encodedLength(true) over each element's primitive form once; an empty sequence gives 0.
   * Later calls return the cached total without reading the elements again.
   */
  private int computeContentsLength() throws IOException {
    int length;
    if (contentsLength < 0) {
      length = super.elements.length;
      int total = 0;

      for (int index = 0; index < length; ++index) {
        Asn1Encodable element = super.elements[index];
        Asn1Object primitive = element.toPrimitive().asObject();
        total += primitive.encodedLength(true);
      }

      contentsLength = total;
    }

    length = contentsLength;
    return length;
  }

  @Override
  public final Asn1External toExternal() {
    return new SequenceExternal(this);
  }

  @Override
  public final int encodedLength(boolean withTag) throws IOException {
    // Combines the cached contents length with the tag flag to give the full encoded size.
    return Asn1Writer.lengthOf(withTag, this.computeContentsLength());
  }

  @Override
  public final Asn1Set toSet() {
    return new EncodableSequence(false, this.elementArray());
  }

  @Override
  public final Asn1Object asObject() {
    return this;
  }

  @Override
  public final Asn1BitString toBitString() {
    return new FlatBitString(ChunkedBitString.concat(this.bitStringParts()));
  }

  @Override
  public final Asn1OctetString toOctetString() {
    return new NamedResource(ChunkedOctetString.concat(this.octetStringParts()));
  }

  @Override
  public final void encode(Asn1Writer out, boolean withTag) throws IOException {
    if (withTag) {
      out.out.write(48);
    }

    Asn1Writer subStream = out.subOutput();
    int count = super.elements.length;
    int cached = this.contentsLength;
    int start = 0;
    int index;
    // When no length is cached and there are at most 16 elements, each element is converted once
    // and kept in an array. The length pass and the write pass share those conversions, and the
    // length is cached. Otherwise each element is converted again while it is written.
    if (cached < 0 && count <= 16) {
      Asn1Object[] primitives = new Asn1Object[count];
      int total = 0;

      for (cached = 0; cached < count; ++cached) {
        Asn1Object primitive = super.elements[cached].toPrimitive().asObject();
        total += primitive.encodedLength(true);
        primitives[cached] = primitive;
      }

      this.contentsLength = total;
      // The length has to precede the contents, so the full total is computed before any element
      // is written.
      out.writeLength(total);

      for (cached = start; cached < count; ++cached) {
        subStream.writePrimitive(primitives[cached]);
      }
    } else {
      out.writeLength(this.computeContentsLength());

      for (index = start; index < count; ++index) {
        subStream.writePrimitive(super.elements[index].toPrimitive());
      }
    }

  }
}
