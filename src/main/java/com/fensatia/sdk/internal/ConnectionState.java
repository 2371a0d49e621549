package com.fensatia.sdk.internal;

/** The state of a connection that its ConnectionRecord holds. */
public interface ConnectionState {
}
