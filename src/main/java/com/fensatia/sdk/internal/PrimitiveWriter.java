package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.OutputStream;

class PrimitiveWriter extends BaseWriter {

  public PrimitiveWriter(OutputStream stream) {
    super(stream);
  }

  @Override
  public final PrimitiveWriter self() {
    return this;
  }

  @Override
  public void write(Primitive object) throws IOException {
    Encoder encoder = object.getEncoder();

    encoder.encode(this, true);
  }

  /**
   * Each element is turned into a primitive first, and all are encoded in array order with the
   * same flag.
   */
  @Override
  public void write(Element[] objects) throws IOException {
    for (Element object : objects) {
      Encoder encoder = object.toPrimitive().getEncoder();

      encoder.encode(this, true);
    }
  }

  @Override
  public void write(Primitive[] objects) throws IOException {
    for (Primitive object : objects) {
      Encoder encoder = object.getEncoder();

      encoder.encode(this, true);
    }
  }
}
