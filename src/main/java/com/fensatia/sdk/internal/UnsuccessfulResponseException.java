package com.fensatia.sdk.internal;

/** A reply whose message says it did not succeed. */
public class UnsuccessfulResponseException extends Exception {
}
