package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A private key in the secure store with the certificate issued for it.
 */
public final class CertifiedKeyEntry extends StoredValue {
    private byte[] certificate;
    private StoredValue key;

    public CertifiedKeyEntry(byte[] certificate, StoredValue key) {
        this.certificate = certificate;
        this.key = key;
    }

    public CertifiedKeyEntry() {
    }

    public byte[] getCertificate() {
        return certificate;
    }

    public StoredValue getKeyEntry() {
        return key;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        certificate = SecureStore.readBytes(in);
        key = SecureStore.readValue(in);
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        SecureStore.writeBytes(out, certificate);
        SecureStore.writeValue(out, key);
    }

    @Override
    public boolean isValid() {
        return certificate != null && key != null && key.isValid();
    }
}
