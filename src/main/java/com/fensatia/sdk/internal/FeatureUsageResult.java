package com.fensatia.sdk.internal;

/**
 * A use of an SDK feature and its result, as reported to the server.
 */
public final class FeatureUsageResult {
    public java.lang.String usage;
    public java.lang.String result;
}
