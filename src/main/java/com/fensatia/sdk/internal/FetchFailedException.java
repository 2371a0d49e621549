package com.fensatia.sdk.internal;

/** A fetch whose source failed. */
public class FetchFailedException extends Exception {
}
