/*
 * Mutable holder for a single string, null until assigned.
 */
package com.fensatia.sdk.internal;

public final class PinValue {
    public java.lang.String value;
}
