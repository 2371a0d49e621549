package com.fensatia.sdk;

/**
 * Thrown when an offline auth payload (the text of a QR code) cannot be resolved to a service.
 */
public class InvalidQrCodeException extends Exception {

    public InvalidQrCodeException(String message) {
        super(message);
    }
}
