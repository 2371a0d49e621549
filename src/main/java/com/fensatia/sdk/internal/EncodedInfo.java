package com.fensatia.sdk.internal;

/**
 * Wraps an encoded blob as given and adds nothing to BlobBase.
 */
public final class EncodedInfo extends BlobBase {

    /**
     * Creates an instance of this class with the specified blob.
     *
     * @param blob The blob.
     */
    public EncodedInfo(byte[] blob) {
        super(blob);
    }
}
