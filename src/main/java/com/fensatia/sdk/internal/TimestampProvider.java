/*
 * Single-method source of a long timestamp; implementations decide its units and clock.
 */
package com.fensatia.sdk.internal;

public interface TimestampProvider {
    long getTimestamp();
}
