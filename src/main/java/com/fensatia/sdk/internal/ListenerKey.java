package com.fensatia.sdk.internal;

/** The key an SdkBridge resolves a listener by. */
public interface ListenerKey {
}
