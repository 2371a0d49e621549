package com.fensatia.sdk.internal;

/** A listener (MessageListener is one). */
public interface BaseListener {
}
