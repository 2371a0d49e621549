package com.fensatia.sdk.internal;

/**
 * A value that can be loaded into memory; BlobSource extends it.
 */
public interface MemoryLoadable {
}
