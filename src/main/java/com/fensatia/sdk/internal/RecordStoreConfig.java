package com.fensatia.sdk.internal;

/**
 * What a ManagedRecordStore is made from: the backend, the store's name (variantName, or a default
 * when null, then suffix) and the transform its records pass through, if any.
 */
public final class RecordStoreConfig {
    public RecordStoreBackend backend;
    public java.lang.String variantName;
    public java.lang.String suffix;
    public ByteTransform transform;
}
