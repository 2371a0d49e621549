package com.fensatia.sdk.internal;

/** A fetch that failed. */
public class FetchException extends Exception {
}
