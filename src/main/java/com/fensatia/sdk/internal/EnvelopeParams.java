package com.fensatia.sdk.internal;

/**
 * Carries a header counter, an integer count and an optional payload, encoded in that order as a
 * DER sequence.
 */
public final class EnvelopeParams extends Asn1Object {
  private final Counter header;
  public final int count;
  public final Payload payload;

  public EnvelopeParams(int count, Payload payload) {
    // Locally built envelopes always start with a zero header; the parsing constructor keeps the
    // header it read.
    header = new Counter(0L);
    this.count = count;
    this.payload = payload;
  }

  public EnvelopeParams(Sequence seq) {
    header = Counter.of(seq.get(0));
    count = Counter.of(seq.get(1)).value();
    // The third element may already be a Payload, may need wrapping from a generic sequence, or
    // may be absent, giving a null payload.
    Element el = seq.get(2);
    if (el instanceof Payload) {
      payload = (Payload) el;
    } else if (el != null) {
      payload = new Payload(Sequence.from(el));
    } else {
      payload = null;
    }
  }

  @Override
  public final Primitive toPrimitive() {
    PrimitiveBuilder enc = new PrimitiveBuilder();
    enc.add(header);
    enc.add(new Counter(count));
    enc.add(payload);
    return new DerSequence(enc);
  }
}
