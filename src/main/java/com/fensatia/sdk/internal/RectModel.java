package com.fensatia.sdk.internal;

/**
 * Holds the rect entry type KeepClearRects keeps.
 */
public final class RectModel {

    private RectModel() {
    }

    public static final class Entry {
    }
}
