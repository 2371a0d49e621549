package com.fensatia.sdk.internal;

/**
 * A value that can be encoded; BlobSource extends it.
 */
public interface EncodableValue {
}
