/*
 * Holds an identifier, request bytes, a public key and a private StoredValue, and serializes them.
 * write emits a short length and the identifier bytes, a short length and the request bytes, the
 * public key's own encoding, and the private key through SecureStore.writeValue; read consumes the
 * same fields in the same order. isValid needs both arrays non-empty and both keys non-null and
 * valid. equals and hashCode compare the arrays by content, not by reference.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.strings.StringTable;

public class KeyBundle extends StoredValue {

    public byte[] identifier = new byte[0];
    public byte[] request = new byte[0];
    public PublicKey publicKey = new PublicKey();
    public StoredValue privateKey;

    public KeyBundle() {
        // The default private key is a PublicKey instance.
        this.privateKey = new PublicKey();
    }

    public KeyBundle(byte[] identifier, byte[] request, final PublicKey jsonKeyEntry, final StoredValue privateKey) {
        this.publicKey = new PublicKey();
        this.identifier = identifier;
        this.request = request;
        this.publicKey = jsonKeyEntry;
        this.privateKey = privateKey;
    }

    @Override
    public final boolean isValid() {
        return (this.identifier != null) && (this.identifier.length > 0) && (this.request != null) && (this.request.length > 0) && (this.publicKey != null) && (this.publicKey.isValid()) && (this.privateKey != null) && (this.privateKey.isValid());
    }

    @Override
    public final void write(final DataOutputStream output) throws IOException {
        // read uses readUnsignedShort, so the lengths round-trip for arrays of 0 to 65535 bytes.
        output.writeShort(identifier.length);
        output.write(identifier);
        output.writeShort(request.length);
        output.write(request);
        publicKey.write(output);
        SecureStore.writeValue(output, privateKey);
    }

    public final byte[] getIdentifier() {
        return identifier;
    }

    @Override
    public boolean equals(final java.lang.Object o) {
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        final KeyBundle jsonRsaKey = (KeyBundle) o;
        if (!ByteArrays.areEqual(identifier, jsonRsaKey.identifier)) {
            return false;
        }
        if (!ByteArrays.areEqual(request, jsonRsaKey.request)) {
            return false;
        }
        // The keys match when both are the same reference, including both null, or when equals
        // says so.
        if (((publicKey != jsonRsaKey.publicKey) && ((publicKey == null) || (!publicKey.equals(jsonRsaKey.publicKey))))) {
            return false;
        }
        if (((privateKey != jsonRsaKey.privateKey) && ((privateKey == null) || (!privateKey.equals(jsonRsaKey.privateKey))))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Each byte is shifted by its index mod 4; identifier {1,2} gives 1 + (2<<1) = 5, then
        // (51+5)*17 = 952.
        for (int i = 0; i < identifier.length; ++i) {
            hash += (identifier[i] << (i % 4));
        }
        hash = (51 + hash) * 17;
        for (int i = 0; i < request.length; ++i) {
            hash += (request[i] << (i % 4));
        }
        hash = (hash * 17) + (publicKey != null ? publicKey.hashCode() : 0);
        hash = (hash * 17) + (privateKey != null ? privateKey.hashCode() : 0);
        return hash;
    }

    public final StoredValue getPrivateKey() {
        return privateKey;
    }

    @Override
    public final void read(final DataInputStream input) throws IOException {
        // readFully throws EOFException when the stream ends before the announced length is
        // filled.
        final byte[] identifierBytes = new byte[input.readUnsignedShort()];
        input.readFully(identifierBytes);
        identifier = identifierBytes;
        final byte[] requestBytes = new byte[input.readUnsignedShort()];
        input.readFully(requestBytes);
        request = requestBytes;
        publicKey = new PublicKey();
        publicKey.read(input);
        // SecureStore.readValue mirrors the writeValue call in write and decides which StoredValue
        // the private key becomes.
        privateKey = SecureStore.readValue(input);
    }

    @Override
    public java.lang.String toString() {
        // The closing char 125 is '}'; the identifier and request are printed as Base64.
        return new StringBuilder(StringTable.lookup(1629)).append(Base64Codec.encode(identifier)).append(", cSR=").append(Base64Codec.encode(request)).append(", publicKey=").append(publicKey).append(", privateKey=").append(privateKey).append((char) 125).toString();
    }

}
