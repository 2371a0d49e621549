package com.fensatia.sdk.internal;

/**
 * Carries a header counter, an integer count and an optional payload, encoded in that order as a
 * DER sequence.
 */
public final class EnvelopeParams extends Asn1Encodable {
  private final Asn1Integer header;
  public final int count;
  public final AlgorithmIdentifier payload;

  public EnvelopeParams(int count, AlgorithmIdentifier payload) {
    // Locally built envelopes always start with a zero header; the parsing constructor keeps the
    // header it read.
    header = new Asn1Integer(0L);
    this.count = count;
    this.payload = payload;
  }

  public EnvelopeParams(Asn1Sequence seq) {
    header = Asn1Integer.getInstance(seq.get(0));
    count = Asn1Integer.getInstance(seq.get(1)).intValue();
    // The third element may already be an AlgorithmIdentifier, may need wrapping from a generic sequence, or
    // may be absent, giving a null payload.
    Element el = seq.get(2);
    if (el instanceof AlgorithmIdentifier) {
      payload = (AlgorithmIdentifier) el;
    } else if (el != null) {
      payload = new AlgorithmIdentifier(Asn1Sequence.getInstance(el));
    } else {
      payload = null;
    }
  }

  @Override
  public final Asn1Object toAsn1Object() {
    HeightArray enc = new HeightArray();
    enc.add(header);
    enc.add(new Asn1Integer(count));
    enc.add(payload);
    return new DerSequence(enc);
  }
}
