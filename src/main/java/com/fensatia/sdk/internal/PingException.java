package com.fensatia.sdk.internal;

/** A ServiceClient call that got no answer. */
public class PingException extends Exception {
}
