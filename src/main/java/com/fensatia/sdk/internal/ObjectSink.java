/*
 * Write side of an object stream: write values, then flush, reset or close.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

public interface ObjectSink {

  public void flush() throws IOException;

  public void close() throws IOException;

  public void reset();

  public void write(java.lang.Object val) throws IOException;
}
