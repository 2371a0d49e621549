package com.fensatia.sdk.internal;

import java.io.IOException;

public interface ByteProcessor {
  byte[] process(java.lang.String url, byte[] contentToEncrypt) throws IOException;
}
