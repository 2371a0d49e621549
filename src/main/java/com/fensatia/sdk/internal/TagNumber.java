package com.fensatia.sdk.internal;

/**
 * A universal ASN.1 tag, by its number.
 */
public final class TagNumber {
    public final int number;

    public TagNumber(int number) {
        this.number = number;
    }
}
