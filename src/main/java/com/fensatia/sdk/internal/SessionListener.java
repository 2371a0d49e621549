package com.fensatia.sdk.internal;

/** The listener a SessionConfig hands its session. */
public interface SessionListener {
}
