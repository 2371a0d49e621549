/*
 * Blob contract exposing its size and an input stream over its content.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

public interface BlobSource extends MemoryLoadable, EncodableValue {

    int size();

    InputStream open() throws IOException;

}
