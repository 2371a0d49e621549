package com.fensatia.sdk.internal;

/** The signature a RequestSource gives a request. */
public interface SignatureData {
}
