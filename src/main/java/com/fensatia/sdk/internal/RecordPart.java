package com.fensatia.sdk.internal;

/**
 * One of the two parts a TimestampedRecord holds; its users call nothing on it.
 */
public final class RecordPart {
}
