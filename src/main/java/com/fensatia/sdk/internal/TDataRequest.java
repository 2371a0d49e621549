package com.fensatia.sdk.internal;

/**
 * The app's payload of one TData send.
 */
final class TDataRequest {
    public java.lang.String payload;
}
