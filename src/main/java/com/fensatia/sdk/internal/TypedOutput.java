package com.fensatia.sdk.internal;

/**
 * A stream that writes values in the typed encoding (a one-byte type tag, then the data), as
 * TypedInputStream reads them.
 */
public interface TypedOutput extends java.io.DataOutput {
}
