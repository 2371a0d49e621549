package com.fensatia.sdk.internal;

/** What a ValidationWrapper validates: its label, and the value resolved from it. */
public class ValidationTarget {
    public java.lang.String label;
    public java.lang.Object value;
}
