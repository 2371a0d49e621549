package com.fensatia.sdk.internal;

/** The identity a RequestSource gives a request. */
public interface ClientIdentity {
}
