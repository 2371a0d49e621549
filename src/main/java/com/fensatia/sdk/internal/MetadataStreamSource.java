package com.fensatia.sdk.internal;

import java.io.InputStream;

/**
 * A Source with metadata whose content is read through an InputStream.
 */
public interface MetadataStreamSource extends Source, SourceMetadata {
    public InputStream open();
}
