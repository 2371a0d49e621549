package com.fensatia.sdk.internal;

/** What Subtitle.fetch gives. */
public interface FetchResult {
}
