/*
 * Holds a mutable pair of name and value strings in public fields.
 */
package com.fensatia.sdk.internal;

public final class Info {
    public java.lang.String name;
    public java.lang.String value;
}
