package com.fensatia.sdk.internal;

import app.strings.StringTable;

public final class TimestampedRecord {
    public RecordPart first;
    public RecordPart second;
    public long createdAt;
    public byte[] data;
    public byte[] digest;
    public byte[] nonce;
    public long currentTimeMillisOffset;

    /**
     * createdAt is read from the wall clock at construction. data starts empty rather than null.
     */
    public TimestampedRecord() {
        this.createdAt = java.lang.System.currentTimeMillis();
        this.data = new byte[0];
        digest = null;
        nonce = null;
        this.currentTimeMillisOffset = 0;
    }

    @Override
    public final boolean equals(final java.lang.Object obj) {
        if (obj == null) {
            return false;
        }
        // An exact class match keeps equality symmetric.
        if (TimestampedRecord.class != obj.getClass()) {
            return false;
        }
        final TimestampedRecord other = (TimestampedRecord) obj;
        if (this.createdAt != other.createdAt) {
            return false;
        }
        if (!ByteArrays.areEqual(this.data, other.data)) {
            return false;
        }
        // This comparison allows null: the fields are equal when both are null or first.equals
        // agrees.
        if (this.first != other.first && (this.first == null || !this.first.equals(other.first))) {
            return false;
        }
        if (!ByteArrays.areEqual(this.digest, other.digest)) {
            return false;
        }
        if (this.second != other.second && (this.second == null || !this.second.equals(other.second))) {
            return false;
        }
        if (!ByteArrays.areEqual(this.nonce, other.nonce)) {
            return false;
        }
        if (this.currentTimeMillisOffset != other.currentTimeMillisOffset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This uses the same seven fields as equals, so equal records hash alike. Each long folds
        // its high and low halves together with XOR.
        int hash = 5;
        hash = 83 * hash + (int) (this.createdAt ^ (this.createdAt >>> 32));
        hash = 83 * hash + ByteArrays.hash(this.data);
        hash = 83 * hash + (this.first != null ? this.first.hashCode() : 0);
        hash = 83 * hash + ByteArrays.hash(this.digest);
        hash = 83 * hash + (this.second != null ? this.second.hashCode() : 0);
        hash = 83 * hash + ByteArrays.hash(this.nonce);
        hash = 83 * hash + (int) (this.currentTimeMillisOffset ^ (this.currentTimeMillisOffset >>> 32));
        return hash;
    }

    @Override
    public final java.lang.String toString() {
        // This prints the record's age in milliseconds, so the text changes between calls on the
        // same record.
        return new StringBuffer().append(ByteFormatter.toHex(this.data)).append(StringTable.get(199)).append((java.lang.System.currentTimeMillis() - this.createdAt))
                .append(" CurrentTimeMillisOffset: ").append(currentTimeMillisOffset).toString();
    }
}
