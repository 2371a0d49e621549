package com.fensatia.sdk.internal;

/** A value or listener that could not be resolved. */
public class ResolveException extends Exception {
}
