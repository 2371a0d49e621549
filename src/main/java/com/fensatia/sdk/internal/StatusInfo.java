package com.fensatia.sdk.internal;

/**
 * A status code and its message, as AuthCategoryCompanion builds them.
 */
public final class StatusInfo {
    public int code;
    public String message;
}
