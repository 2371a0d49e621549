package com.fensatia.sdk.internal;

/** Where a RequestSource keeps the sessions of its requests. */
public interface SessionStore {
}
