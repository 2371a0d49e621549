package com.fensatia.sdk.internal;

/**
 * Reads, for one service, whether the key a challenge names can answer it: the check
 * SignatureHelper.describeKey makes in the service's store (a blank key, signed with the
 * credential store's key, or one whose certificate is stored, is usable). A usable key gives
 * status 0; otherwise the status is KEY_UNAVAILABLE with describeKey's message.
 */
final class ContextInfoReader {
    /**
     * The status of a challenge whose key has no usable certificate.
     */
    static final int KEY_UNAVAILABLE = 1;

    private final String serviceId;
    private final StorageBackend backend;
    private final DataCipher cipher;

    ContextInfoReader(String serviceId, StorageBackend backend, DataCipher cipher) {
        this.serviceId = serviceId;
        this.backend = backend;
        this.cipher = cipher;
    }

    final ErrorResponse read(String key) {
        ErrorInfo keyInfo = new SignatureHelper(this.serviceId, this.backend, this.cipher).describeKey(key);
        ErrorResponse info = new ErrorResponse();
        if (keyInfo.code != null) {
            info.status = KEY_UNAVAILABLE;
            info.message = keyInfo.message;
        }
        return info;
    }
}
