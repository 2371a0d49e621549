package com.fensatia.sdk.internal;

/**
 * Adds one public, mutable label string to the fields inherited from FastScrollBase.
 */
public final class ScrollBarConfig extends FastScrollBase {
    public String label;
}
