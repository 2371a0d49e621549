/*
 * Plain mutable holder of a primary string, a label, and arrays of aliases and tags.
 */
package com.fensatia.sdk.internal;

public final class SignupCode {
    public String[] aliases;
    public String label;
    public String primary;
    public String[] tags;
}
