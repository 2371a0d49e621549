package com.fensatia.sdk.internal;

/**
 * Hears the server's t_data_event reply (DataEventHelper.handleEvent): the data event sent for a
 * TData payload was received.
 */
public interface TDataEventListener {
    void onEvent();
}
