package com.fensatia.sdk.internal;

import java.io.IOException;

public final class RepeatedFieldType extends BaseSequence {
  // Cached length of the encoded contents; -1 until computed.
  private int contentsLength;

  public RepeatedFieldType() {
    contentsLength = -1;
  }

  public RepeatedFieldType(EncodableVector vector) {
    super(vector);
    contentsLength = -1;
  }

  public RepeatedFieldType(Encodable element) {
    super(element);
    contentsLength = -1;
  }

  public RepeatedFieldType(Encodable[] elements) {
    super(elements, (byte)0);
    contentsLength = -1;
  }

  /**
   * Sums each element's tagged DL encoding length once and caches the total. For example, elements
   * of 3 and 5 bytes give 8. The cache is never cleared, so elements must not change after the
   * first call.
   */
  private int computeContentsLength() throws IOException {
    int length;
    if (contentsLength < 0) {
      length = super.elements.length;
      int total = 0;

      for (int index = 0; index < length; ++index) {
        Encodable element = super.elements[index];
        Primitive primitive = element.toPrimitive().toDlObject();
        total += primitive.encodedLength(true);
      }

      contentsLength = total;
    }

    length = contentsLength;
    return length;
  }

  @Override
  public final ExternalBase toExternal() {
    return new SequenceExternal(this);
  }

  @Override
  public final int encodedLength(boolean withTag) throws IOException {
    return EncodingStream.lengthOfEncoding(withTag, this.computeContentsLength());
  }

  @Override
  public final BaseSet toSet() {
    return new ElementSet(false, this.toElementArray());
  }

  /**
   * Already in DL form, so it returns itself.
   */
  @Override
  public final Primitive toDlObject() {
    return this;
  }

  @Override
  public final BitStringBase toBitString() {
    return new FlatBitString(BitStrings.flatten(this.bitStringElements()));
  }

  @Override
  public final OctetStringBase toOctetString() {
    return new FlatOctetString(OctetStrings.flatten(this.octetStringElements()));
  }

  @Override
  public final void encode(EncodingStream out, boolean withTag) throws IOException {
    if (withTag) {
      // 48 is 0x30, the ASN.1 tag of a constructed SEQUENCE.
      out.out.write(48);
    }

    EncodingStream subStream = out.subStream();
    int count = super.elements.length;
    int cached = this.contentsLength;
    int start = 0;
    int index;
    // With no cached length and at most 16 elements, each element is converted once and reused for
    // both the length and the write. Otherwise the length and the writes each convert the elements
    // separately.
    if (cached < 0 && count <= 16) {
      Primitive[] primitives = new Primitive[count];
      int total = 0;

      for (cached = 0; cached < count; ++cached) {
        Primitive primitive = super.elements[cached].toPrimitive().toDlObject();
        total += primitive.encodedLength(true);
        primitives[cached] = primitive;
      }

      this.contentsLength = total;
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
