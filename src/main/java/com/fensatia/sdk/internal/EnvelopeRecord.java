/*
 * Wraps one StoredEnvelope as a DataValue so it can be written to and read back from a binary
 * stream. writeTo and readFrom use one shared field order, with each variable-length array
 * preceded by a one-byte length. equals and hashCode follow the wrapped envelope.
 */
package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import app.strings.StringTable;

public class EnvelopeRecord extends DataValue {
    /**
     * Public and mutable; readFrom fills the object held here in place, so any other holder of the
     * same StoredEnvelope sees the new values.
     */
    public StoredEnvelope data;

    public EnvelopeRecord() {
        data = new StoredEnvelope();
    }

    public EnvelopeRecord(StoredEnvelope messageEnvelope) {
        this();
        data = messageEnvelope;
    }

    @Override
    public final boolean hasData(){
        return (data != null);
    }

    @Override
    public final void writeTo(DataOutputStream dataOutputStream) throws IOException {
        // The field order is the wire format: id, timestamp, sender, recipient, nonce, payload,
        // expiry. readFrom must read in exactly this order.
        StoredEnvelope messageEnvelope = data;
        // Each length is written as a single byte, so only arrays of at most 255 bytes round-trip;
        // readUnsignedByte on the reading side yields 0 to 255.
        dataOutputStream.writeByte((byte) messageEnvelope.id.length);
        dataOutputStream.write(messageEnvelope.id);
        dataOutputStream.writeLong(messageEnvelope.timestamp);
        dataOutputStream.writeByte((byte) messageEnvelope.sender.bytes.length);
        dataOutputStream.write(messageEnvelope.sender.bytes);
        dataOutputStream.writeByte((byte) messageEnvelope.recipient.bytes.length);
        dataOutputStream.write(messageEnvelope.recipient.bytes);
        dataOutputStream.writeByte((byte) messageEnvelope.nonce.length);
        dataOutputStream.write(messageEnvelope.nonce);
        dataOutputStream.writeByte((byte) messageEnvelope.payload.length);
        dataOutputStream.write(messageEnvelope.payload);
        dataOutputStream.writeLong(messageEnvelope.expiry);
    }

    @Override
    public final void readFrom(DataInputStream dataInputStream) throws IOException {
        StoredEnvelope messageEnvelope = data;
        // Each array is sized from its length byte and filled with readFully, which throws
        // EOFException if the stream ends first.
        byte[] id = new byte[dataInputStream.readUnsignedByte()];
        dataInputStream.readFully(id);
        messageEnvelope.id = id;
        messageEnvelope.timestamp = dataInputStream.readLong();
        byte[] sender = new byte[dataInputStream.readUnsignedByte()];
        dataInputStream.readFully(sender);
        // sender and recipient are stored wrapped in a new ByteCopy, matching the bytes field that
        // writeTo reads from them.
        messageEnvelope.sender = new ByteCopy(sender);
        byte[] recipient = new byte[dataInputStream.readUnsignedByte()];
        dataInputStream.readFully(recipient);
        messageEnvelope.recipient = new ByteCopy(recipient);
        byte[] nonce = new byte[dataInputStream.readUnsignedByte()];
        dataInputStream.readFully(nonce);
        messageEnvelope.nonce = nonce;
        byte[] payload = new byte[dataInputStream.readUnsignedByte()];
        dataInputStream.readFully(payload);
        messageEnvelope.payload = payload;
        messageEnvelope.expiry = dataInputStream.readLong();
    }

    public final StoredEnvelope getEnvelope() {
        return data;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(StringTable.get(1772));
        sb.append(data);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        EnvelopeRecord messageEnvelope = (EnvelopeRecord) obj;
        // Two records are equal when their data fields are the same reference (both null included)
        // or StoredEnvelope.equals says so.
        if (data == messageEnvelope.data || (data != null && data.equals(messageEnvelope.data))) {
            z = true;
        }
        return z;
    }

    @Override
    public int hashCode() {
        StoredEnvelope payload = data;
        int hashCode;
        if (payload != null) {
            hashCode = payload.hashCode();
        } else {
            hashCode = 0;
        }

        // The envelope's hash, or 0 for null, is offset by a fixed 445, so records with equal
        // envelopes hash alike.
        return 445 + hashCode;
    }
}
