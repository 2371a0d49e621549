package com.fensatia.sdk.internal;

/** A fetch that was stopped before it ended. */
public class FetchAbortedException extends Exception {
}
