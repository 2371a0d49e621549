package com.fensatia.sdk.internal;

/**
 * The contents octets of an implicitly tagged value, from which a UniversalType rebuilds it.
 */
public class ContentOctets {
    public final byte[] contents;

    public ContentOctets(byte[] contents) {
        this.contents = contents;
    }
}
