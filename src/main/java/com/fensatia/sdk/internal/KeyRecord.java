package com.fensatia.sdk.internal;

/**
 * One row of table b: the alias and its payload, extra and secret texts, version and flags.
 */
public final class KeyRecord {
    public java.lang.String alias;
    public java.lang.String payload;
    public java.lang.String extra;
    public java.lang.String secret;
    public int version;
    public int flags;
}
