/*
 * Mutable holder of a success flag and a byte array. ofEmpty yields a failure with null bytes, and
 * ofBytes yields a success that holds the caller's own array, not a copy.
 */
package ch.app;

import androidx.annotation.Nullable;

public final class ByteResult {
    public boolean success;
    public byte[] bytes;

    public ByteResult(boolean success, @Nullable byte[] bytes) {
        this.success = success;
        this.bytes = bytes;
    }

    public static ByteResult ofEmpty() {
        return new ByteResult(false, null);
    }

    public static ByteResult ofBytes(byte[] bytes) {
        return new ByteResult(true, bytes);
    }

    public byte[] getBytes() {
        return this.bytes;
    }

    public boolean isSuccess() {
        return this.success;
    }
}
