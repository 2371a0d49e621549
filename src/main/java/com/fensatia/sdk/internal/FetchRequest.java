package com.fensatia.sdk.internal;

/** What Subtitle.fetch is asked for. */
public interface FetchRequest {
}
