package com.fensatia.sdk.internal;

/**
 * Plain mutable holder for a payload's data, signature and format strings, plus a nested Meta with
 * key, value and version.
 */
public final class SignedPayload {
    public String data;
    public Meta meta;
    public String signature;
    public String format;

    public static final class Meta {
        public String key;
        public String value;
        public int version;
    }
}
