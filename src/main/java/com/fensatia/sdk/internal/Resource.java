package com.fensatia.sdk.internal;

import java.io.IOException;
import java.io.InputStream;

/**
 * A resource read through a stream.
 */
public interface Resource {
    InputStream getStream() throws IOException;
}
