package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An OtpConfig (a service's OTP settings and state) as a value of the secure store.
 */
public final class RecordEntry extends StoredValue {
    private OtpConfig record;

    public RecordEntry(OtpConfig record) {
        this.record = record;
    }

    public RecordEntry() {
    }

    public OtpConfig getRecord() {
        return record;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        OtpConfig read = new OtpConfig();
        read.seed = SecureStore.readBytes(in);
        read.counter = SecureStore.readBytes(in);
        read.pinEnabled = in.readBoolean();
        read.pinTimeout = in.readLong();
        read.displayName = in.readBoolean() ? in.readUTF() : null;
        read.length = in.readByte();
        read.constraints = in.readInt();
        read.ttl = in.readLong();
        read.otpType = in.readInt();
        read.timeStep = in.readInt();
        read.createdAt = in.readLong();
        record = read;
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        SecureStore.writeBytes(out, record.seed);
        SecureStore.writeBytes(out, record.counter);
        out.writeBoolean(record.pinEnabled);
        out.writeLong(record.pinTimeout);
        out.writeBoolean(record.displayName != null);
        if (record.displayName != null) {
            out.writeUTF(record.displayName);
        }
        out.writeByte(record.length);
        out.writeInt(record.constraints);
        out.writeLong(record.ttl);
        out.writeInt(record.otpType);
        out.writeInt(record.timeStep);
        out.writeLong(record.createdAt);
    }

    @Override
    public boolean isValid() {
        return record != null;
    }
}
