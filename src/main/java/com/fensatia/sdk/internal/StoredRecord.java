package com.fensatia.sdk.internal;

/**
 * A record as the record stores keep it: a row of table "a" in SqliteRecordStore, or a value of
 * MessageChannel's store. A new record has every field at its default.
 */
public class StoredRecord {
    public byte[] firstBytes;
    public byte[] secondBytes;
    public boolean flag;
    public long firstLong;
    public String text;
    public byte byteValue;
    public int firstInt;
    public long secondLong;
    public int secondInt;
    public int thirdInt;
    public long thirdLong;
}
