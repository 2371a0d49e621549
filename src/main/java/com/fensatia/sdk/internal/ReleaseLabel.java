/*
 * Base item that adds one mutable, public label string.
 */
package com.fensatia.sdk.internal;

public final class ReleaseLabel extends BaseItem {

    public String label;

}
