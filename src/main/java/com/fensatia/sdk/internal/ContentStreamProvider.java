package com.fensatia.sdk.internal;

import java.io.InputStream;

/**
 * A StreamProvider that also gives the stream it reads from.
 */
public interface ContentStreamProvider extends StreamProvider {
    InputStream getInputStream();
}
