package com.fensatia.sdk.internal;

/**
 * A blob held as given; EncodedInfo extends it.
 */
public abstract class BlobBase {

    public final byte[] blob;

    public BlobBase(byte[] blob) {
        this.blob = blob;
    }
}
