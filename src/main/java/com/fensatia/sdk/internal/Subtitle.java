/*
 * Contract in which isReady reports readiness and fetch turns a FetchRequest into a FetchResult or
 * throws.
 */
package com.fensatia.sdk.internal;

public interface Subtitle {
    boolean isReady();

    FetchResult fetch(FetchRequest request) throws FetchException, FetchFailedException, FetchAbortedException;
}
