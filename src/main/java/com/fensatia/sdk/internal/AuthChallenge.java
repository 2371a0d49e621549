package com.fensatia.sdk.internal;

/** The challenge a RequestSource gives a request. */
public interface AuthChallenge {
}
