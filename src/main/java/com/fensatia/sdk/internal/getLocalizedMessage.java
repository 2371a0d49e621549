package com.fensatia.sdk.internal;

/** A value that could not be resolved. */
public class getLocalizedMessage extends Exception {
}
