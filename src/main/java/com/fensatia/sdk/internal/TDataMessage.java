package com.fensatia.sdk.internal;

/**
 * The payload of a "t_data" message ("" when it had none).
 */
final class TDataMessage {
    public String payload;
}
