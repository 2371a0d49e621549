package com.fensatia.sdk.internal;

/**
 * What the server needs to push to this app: the push value, the push channel and the app id.
 */
public final class PushDetails {
    public java.lang.String value;
    public java.lang.String push;
    public java.lang.String appId;
}
