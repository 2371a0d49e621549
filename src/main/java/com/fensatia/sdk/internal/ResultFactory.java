package com.fensatia.sdk.internal;

/**
 * Builds the fingerprint outcome an auth carries into its answer (AuthImpl.sendResult): the
 * signer the answer is signed with (a failure's signer throws its message when asked to sign), or
 * a cancelled prompt, which has no signer.
 */
final class ResultFactory {

    private ResultFactory() {
    }

    public static FingerprintResult create(TDataListener signer) {
        return new FingerprintResult(signer, false);
    }

    public static FingerprintResult createDefault() {
        return new FingerprintResult(null, true);
    }
}
