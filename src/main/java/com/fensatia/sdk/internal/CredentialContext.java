package com.fensatia.sdk.internal;

/** The context a CredentialHandler processes a request in. */
public interface CredentialContext {
}
