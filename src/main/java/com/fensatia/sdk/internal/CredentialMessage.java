package com.fensatia.sdk.internal;

/** A credential request a CredentialHandler processes, and its kind. */
public final class CredentialMessage {
    private CredentialMessage() {
    }

    public interface Request {
        enum Kind {
        }
    }
}
