package com.fensatia.sdk.internal;

/** A policy message a MessageListener is told of. */
public interface PolicyMessage {
}
