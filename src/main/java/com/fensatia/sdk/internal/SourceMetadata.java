package com.fensatia.sdk.internal;

/**
 * The metadata side of a source; MetadataStreamSource extends it.
 */
public interface SourceMetadata {
}
