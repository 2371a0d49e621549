package com.fensatia.sdk.internal;

/**
 * The kinds of value a Registry keeps.
 */
public enum EntryType {
    OTP
}
