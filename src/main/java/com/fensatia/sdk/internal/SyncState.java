/*
 * Stores an RSA private key, held in a PrivateKeyParams, as a StoredValue so it can be written to
 * a data stream and read back. write and read must agree on the order of the fields and on the
 * length-prefix format. read builds a fresh PrivateKeyParams only after all eight values have been
 * decoded. isValid, equals and hashCode look at the current config. That config starts as all
 * zeros from the constructor and is replaced as a whole by read.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigInteger;

import app.strings.StringTable;

/**
 * Holds an RSA private key's eight values (modulus, public and private exponents, p, q, dp, dq,
 * qInv) serialised as length-prefixed byte arrays in that order.
 */
public class SyncState extends StoredValue {
    /**
     * This class replaces the field as a whole and never changes it in place. It is public, so it
     * can be set to null from outside; isValid and hashCode handle a null value.
     */
    public PrivateKeyParams config;

    /**
     * All values start at zero, so isValid is false until read replaces them.
     */
    public SyncState() {
        BigInteger bigInteger = BigInteger.ZERO;
        this.config = new PrivateKeyParams(bigInteger, bigInteger, bigInteger, bigInteger, bigInteger, bigInteger, bigInteger, bigInteger);
    }

    // Valid only when every value is present and non-zero.
    @Override // com.fensatia.sdk.internal.StoredValue
    public final boolean isValid() {
        RsaKey values = this.config;
        if (values != null) {
            BigInteger bigInteger = BigInteger.ZERO;
            return (bigInteger.equals(values.exponent) || bigInteger.equals(this.config.modulus) || bigInteger.equals(this.config.publicExponent) || bigInteger.equals(this.config.p) || bigInteger.equals(this.config.q) || bigInteger.equals(this.config.dp) || bigInteger.equals(this.config.dq) || bigInteger.equals(this.config.qInv)) ? false : true;
        }
        return false;
    }

    @Override // com.fensatia.sdk.internal.StoredValue
    public final void write(DataOutputStream dataOutputStream) throws IOException {
        // Each value is written as an unsigned-short length, then its two's-complement bytes; e.g.
        // 255 gives 00 02 00 FF. read relies on this exact order.
        byte[] byteArray = this.config.modulus.toByteArray();
        // writeShort keeps only the low 16 bits, so each byte array must be at most 65535 bytes
        // long for read's readUnsignedShort to recover the length.
        dataOutputStream.writeShort(byteArray.length);
        dataOutputStream.write(byteArray);
        byte[] byteArray2 = this.config.publicExponent.toByteArray();
        dataOutputStream.writeShort(byteArray2.length);
        dataOutputStream.write(byteArray2);
        byte[] byteArray3 = this.config.exponent.toByteArray();
        dataOutputStream.writeShort(byteArray3.length);
        dataOutputStream.write(byteArray3);
        byte[] byteArray4 = this.config.p.toByteArray();
        dataOutputStream.writeShort(byteArray4.length);
        dataOutputStream.write(byteArray4);
        byte[] byteArray5 = this.config.q.toByteArray();
        dataOutputStream.writeShort(byteArray5.length);
        dataOutputStream.write(byteArray5);
        byte[] byteArray6 = this.config.dp.toByteArray();
        dataOutputStream.writeShort(byteArray6.length);
        dataOutputStream.write(byteArray6);
        byte[] byteArray7 = this.config.dq.toByteArray();
        dataOutputStream.writeShort(byteArray7.length);
        dataOutputStream.write(byteArray7);
        byte[] byteArray8 = this.config.qInv.toByteArray();
        dataOutputStream.writeShort(byteArray8.length);
        dataOutputStream.write(byteArray8);
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        SyncState other = (SyncState) obj;
        PrivateKeyParams values = this.config;
        PrivateKeyParams otherValues = other.config;
        // The same reference counts as equal, and that includes both configs being null.
        if (values == otherValues) {
            return true;
        }
        // Otherwise, equality needs matching isPrivate, modulus, p, q, dp, dq and qInv. A null
        // config on this side is unequal to a non-null one.
        return values != null && values.isPrivate == otherValues.isPrivate && values.modulus.equals(otherValues.modulus) && this.config.p.equals(other.config.p) && this.config.q.equals(other.config.q) && this.config.dp.equals(other.config.dp) && this.config.dq.equals(other.config.dq) && this.config.qInv.equals(other.config.qInv);
    }

    @Override // java.lang.Object
    public int hashCode() {
        PrivateKeyParams values = this.config;
        // A null config hashes to 395; otherwise the result depends on PrivateKeyParams.hashCode.
        return 395 + (values != null ? values.hashCode() : 0);
    }

    @Override // com.fensatia.sdk.internal.StoredValue
    public final void read(DataInputStream dataInputStream) throws IOException {
        // Each length is read as an unsigned short in 0..65535. readFully then blocks for exactly
        // that many bytes and throws EOFException if the stream ends first.
        byte[] buffer = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(buffer);
        // BigInteger reads the bytes as big-endian two's complement, so 00 FF gives 255 while a
        // lone FF would give -1. A zero length makes this constructor throw NumberFormatException.
        BigInteger bigInteger = new BigInteger(buffer);
        byte[] buffer2 = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(buffer2);
        BigInteger bigInteger2 = new BigInteger(buffer2);
        byte[] buffer3 = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(buffer3);
        BigInteger bigInteger3 = new BigInteger(buffer3);
        byte[] buffer4 = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(buffer4);
        BigInteger bigInteger4 = new BigInteger(buffer4);
        byte[] buffer5 = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(buffer5);
        BigInteger bigInteger5 = new BigInteger(buffer5);
        byte[] buffer6 = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(buffer6);
        BigInteger bigInteger6 = new BigInteger(buffer6);
        byte[] buffer7 = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(buffer7);
        BigInteger bigInteger7 = new BigInteger(buffer7);
        byte[] buffer8 = new byte[dataInputStream.readUnsignedShort()];
        dataInputStream.readFully(buffer8);
        // config is assigned only here, after all eight values have been parsed, so a failure
        // part-way leaves the previous config untouched. The values go to the constructor by
        // position, in stream order.
        this.config = new PrivateKeyParams(bigInteger, bigInteger2, bigInteger3, bigInteger4, bigInteger5, bigInteger6, bigInteger7, new BigInteger(buffer8));
    }

    @Override // java.lang.Object
    public String toString() {
        // Puts a looked-up string before the config's own toString and closes with a brace.
        return StringTable.get(374) + this.config + '}';
    }
}
