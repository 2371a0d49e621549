package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A key pair in the secure store, with the subject and the certificate request made for it while
 * no certificate is there yet.
 */
public final class KeyPairEntry extends StoredValue {
    private byte[] subject;
    private byte[] request;
    private StoredValue privateKey;
    private StoredValue publicKey;

    public KeyPairEntry(byte[] subject, byte[] request, StoredValue privateKey, StoredValue publicKey) {
        this.subject = subject;
        this.request = request;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }

    public KeyPairEntry() {
    }

    public byte[] getSubject() {
        return subject;
    }

    public byte[] getRequest() {
        return request;
    }

    public StoredValue getPrivateKeyEntry() {
        return privateKey;
    }

    public StoredValue getPublicKeyEntry() {
        return publicKey;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        subject = SecureStore.readBytes(in);
        request = SecureStore.readBytes(in);
        privateKey = SecureStore.readValue(in);
        publicKey = SecureStore.readValue(in);
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        SecureStore.writeBytes(out, subject);
        SecureStore.writeBytes(out, request);
        SecureStore.writeValue(out, privateKey);
        SecureStore.writeValue(out, publicKey);
    }

    @Override
    public boolean isValid() {
        return privateKey != null && privateKey.isValid() && publicKey != null && publicKey.isValid();
    }
}
