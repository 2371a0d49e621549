/*
 * Reads ASN.1 elements from a byte source by wrapping it in a new input stream on each call and
 * parsing one element from it.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

import app.strings.StringTable;

public final class SourceReader implements ElementSource {
  private ByteSource source;

  public SourceReader(ByteSource source) {
    this.source = source;
  }

  @Override
  public final Primitive read() throws IOException {
    return new PrimitiveHolder(StreamReader.parse(new SourceInputStream(source)));
  }

  @Override
  public final Primitive readUnchecked() {
    try {
      return new PrimitiveHolder(StreamReader.parse(new SourceInputStream(source)));
    } catch (IOException e) {
      // Turns the checked IOException into an unchecked parsing exception whose message ends with
      // the cause's message, and keeps the cause.
      throw new Asn1ParsingException(new StringBuilder(StringTable.get(1977)).append(e.getMessage()).toString(), e);
    }
  }

  @Override
  public final InputStream openStream() {
    return new SourceInputStream(source);
  }
}
