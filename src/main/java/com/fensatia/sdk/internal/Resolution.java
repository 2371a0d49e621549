package com.fensatia.sdk.internal;

/** What a CoreResolver gives for a request and a field. */
public interface Resolution {
}
