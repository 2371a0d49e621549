package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A StoredRecord as a value of the secure store.
 */
public final class RecordEntry extends StoredValue {
    private StoredRecord record;

    public RecordEntry(StoredRecord record) {
        this.record = record;
    }

    public RecordEntry() {
    }

    public StoredRecord getRecord() {
        return record;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        StoredRecord read = new StoredRecord();
        read.firstBytes = SecureStore.readBytes(in);
        read.secondBytes = SecureStore.readBytes(in);
        read.flag = in.readBoolean();
        read.firstLong = in.readLong();
        read.text = in.readBoolean() ? in.readUTF() : null;
        read.byteValue = in.readByte();
        read.firstInt = in.readInt();
        read.secondLong = in.readLong();
        read.secondInt = in.readInt();
        read.thirdInt = in.readInt();
        read.thirdLong = in.readLong();
        record = read;
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        SecureStore.writeBytes(out, record.firstBytes);
        SecureStore.writeBytes(out, record.secondBytes);
        out.writeBoolean(record.flag);
        out.writeLong(record.firstLong);
        out.writeBoolean(record.text != null);
        if (record.text != null) {
            out.writeUTF(record.text);
        }
        out.writeByte(record.byteValue);
        out.writeInt(record.firstInt);
        out.writeLong(record.secondLong);
        out.writeInt(record.secondInt);
        out.writeInt(record.thirdInt);
        out.writeLong(record.thirdLong);
    }

    @Override
    public boolean isValid() {
        return record != null;
    }
}
