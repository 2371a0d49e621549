package com.fensatia.sdk.internal;

/**
 * The fingerprint outcome of an auth answer, as ResultFactory builds it: the signer of the
 * answer, or a cancelled prompt.
 */
public final class FingerprintResult {
    public final TDataListener signer;
    public final boolean cancelled;

    FingerprintResult(TDataListener signer, boolean cancelled) {
        this.signer = signer;
        this.cancelled = cancelled;
    }
}
