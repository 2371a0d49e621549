package com.fensatia.sdk.internal;

/** A message that breaks the protocol. */
public class ProtocolException extends Exception {
}
