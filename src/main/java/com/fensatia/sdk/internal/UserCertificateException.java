package com.fensatia.sdk.internal;

/**
 * A user certificate was refused or could not be stored.
 */
public class UserCertificateException extends Exception {
    public UserCertificateException(java.lang.String message) {
        super(message);
    }

    public UserCertificateException(java.lang.String message, Throwable cause) {
        super(message, cause);
    }
}
