package com.fensatia.sdk.internal;

/**
 * A value that can give itself fully loaded as an Asn1Object.
 */
public interface TaggedValueSource {
    Asn1Object load() throws java.io.IOException;
}
