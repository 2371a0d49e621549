package com.fensatia.sdk.internal;

/**
 * Both fields are public and mutable, and they start out null.
 */
public final class AppMultifactorCallback {

    public java.lang.String firstValue;
    public java.lang.String secondValue;
}
