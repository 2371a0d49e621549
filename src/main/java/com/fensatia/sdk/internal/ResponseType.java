package com.fensatia.sdk.internal;

/**
 * The configuration a command asks the server for; the reply is matched to it by the command id.
 */
enum ResponseType {
    OTP,
    CERT_PINS
}
