/*
 * Pairs the inherited value bytes with a StoredValue key and serialises the key through
 * SecureStore right after the parent's data, so read must follow the same order write uses.
 * Validity, equality and hashing each combine the bytes with the key.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.strings.StringTable;

public class setSelectedChildViewEnabled extends BytesEntry {

    public StoredValue privateKey;

    public setSelectedChildViewEnabled() {
        this.privateKey = new PublicKey();
    }

    public setSelectedChildViewEnabled(byte[] TLVvalue, StoredValue privateKey) {
        super(TLVvalue);
        new PublicKey();
        this.privateKey = privateKey;
    }

    public final boolean isValid() {
        return super.isValid() && privateKey.isValid();
    }

    /**
     * Parent fields go first, then the key; read mirrors this order exactly.
     */
    public final void write(DataOutputStream d) throws IOException {
        super.write(d);
        SecureStore.writeValue(d, privateKey);
    }

    public final void read(DataInputStream d) throws IOException {
        super.read(d);
        privateKey = SecureStore.readValue(d);
    }

    public final StoredValue getDrawableState() {
        return privateKey;
    }

    @Override
    public int hashCode() {
        // Content-based sum of the value bytes, each shifted by its position modulo 4
        int valueHash = 0;
        for (int i = 0; i < this.getBytes().length; i++) {
            // The shift depends on position modulo 4, so bytes {1,1,1,1,1} give 1+2+4+8+1=16;
            // negative bytes subtract.
            valueHash += this.getBytes()[i] << i % 4;
        }
        int hash = 3;
        hash = 71 * hash + valueHash;
        // A null key contributes 0 instead of calling hashCode.
        hash = 71 * hash + (this.privateKey != null ? this.privateKey.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final setSelectedChildViewEnabled other = (setSelectedChildViewEnabled) obj;
        // Compares byte contents, keeping equals consistent with the content-based hash.
        if (!ByteArrays.areEqual(this.getBytes(), other.getBytes())) {
            return false;
        }
        // Two null keys count as equal; otherwise the key's own equals decides.
        if (this.privateKey != other.privateKey && (this.privateKey == null || !this.privateKey.equals(other.privateKey))) {
            return false;
        }
        return true;
    }

    @Override
    public java.lang.String toString() {
        return StringTable.get(1740)
                + ByteFormatter.toHex(getBytes())
                + ", privateKey="
                + privateKey
                + '}';
    }
}
