package com.fensatia.sdk.internal;

/** Gives ProtocolWriter the device's user certificate for the login command (0xD9). */
public interface CertProvider {
    byte[] getCertificate();
}
