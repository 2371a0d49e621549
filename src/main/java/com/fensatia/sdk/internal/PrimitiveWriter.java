/*
 * Writes ASN.1 objects to a stream by having each object encode itself into this writer, handling
 * single objects and arrays in array order.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.OutputStream;

class PrimitiveWriter extends Asn1Writer {

  public PrimitiveWriter(OutputStream stream) {
    super(stream);
  }

  @Override
  public final PrimitiveWriter subOutput() {
    // Nested content goes to this same writer and stream instead of a separate buffer.
    return this;
  }

  @Override
  public void writePrimitive(Asn1Object object) throws IOException {
    Asn1Object encoder = object.asObject();

    encoder.encode(this, true);
  }

  @Override
  public void writeElements(Asn1Encodable[] objects) throws IOException {
    for (Asn1Encodable object : objects) {
      // Each encodable is first turned into its primitive form. An empty array writes nothing.
      Asn1Object encoder = object.toPrimitive().asObject();

      encoder.encode(this, true);
    }
  }

  @Override
  public void writePrimitives(Asn1Object[] objects) throws IOException {
    for (Asn1Object object : objects) {
      Asn1Object encoder = object.asObject();

      encoder.encode(this, true);
    }
  }
}
