package com.fensatia.sdk.internal;

public final class TDataCallback {
    public CallbackEntry[] entries;
}
