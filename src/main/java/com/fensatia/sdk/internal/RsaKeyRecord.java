package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;

import app.strings.StringTable;

/**
 * Stored form: the isPrivate flag, then modulus and exponent, each as an unsigned 16-bit length
 * followed by two's-complement bytes.
 */
public class RsaKeyRecord extends StoredValue {
    public RsaKey key;

    public RsaKeyRecord(RsaKey key) {
        this.key = key;
    }

    public RsaKeyRecord() {
    }

    @Override
    public final void read(DataInputStream in) throws IOException {
        boolean isPrivate = in.readBoolean();
        // A short stream makes readFully throw EOFException; a zero length makes BigInteger throw
        // NumberFormatException.
        byte[] modulusBytes = new byte[in.readUnsignedShort()];
        in.readFully(modulusBytes);
        BigInteger modulus = new BigInteger(modulusBytes);
        byte[] exponentBytes = new byte[in.readUnsignedShort()];
        in.readFully(exponentBytes);
        BigInteger exponent = new BigInteger(exponentBytes);
        this.key = new RsaKey(isPrivate, modulus, exponent);
    }

    @Override
    public final void write(DataOutputStream out) throws IOException {
        out.writeBoolean(this.key.isPrivate);
        // toByteArray may add a sign byte: a 2048-bit modulus with its top bit set gives 257
        // bytes.
        byte[] bytes = this.key.modulus.toByteArray();
        // writeShort keeps only the low 16 bits, so an array over 65535 bytes would not read back.
        out.writeShort(bytes.length);
        out.write(bytes);
        bytes = this.key.exponent.toByteArray();
        out.writeShort(bytes.length);
        out.write(bytes);
    }

    @Override
    public final boolean isValid() {
        RsaKey current = this.key;
        // A missing key, or a zero exponent or modulus, counts as not valid.
        return current != null && !BigInteger.ZERO.equals(current.exponent) && !BigInteger.ZERO.equals(this.key.modulus);
    }

    public final RsaKey getKey() {
        return this.key;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (obj == null) {
            return false;
        } else if (this.getClass() != obj.getClass()) {
            return false;
        } else {
            RsaKeyRecord other = (RsaKeyRecord)obj;
            RsaKey ownKey = this.key;
            RsaKey otherKey = other.getKey();
            return ownKey == otherKey || ownKey != null && otherKey != null && ownKey.isPrivate == otherKey.isPrivate && ownKey.modulus.equals(otherKey.modulus) && ownKey.exponent.equals(otherKey.exponent);
        }
    }

    @Override
    public int hashCode() {
        int keyHash = 0;
        if (this.key != null) {
            keyHash = 0 + this.key.hashCode();
        }

        // A null key hashes to 395, that is 316 + 79.
        return 316 + keyHash + 79;
    }

    @Override
    public java.lang.String toString() {
        return StringTable.get(1181) + this.key + '}';
    }
}
