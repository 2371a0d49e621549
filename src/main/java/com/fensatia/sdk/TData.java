/*
 * A mutable holder for one TData payload string, null until setPayload is called.
 */
package com.fensatia.sdk;

import app.strings.StringTable;

/**
 * Container for TData messages.
 */
public class TData {

    private String payload;

    public String getPayload() {
        return payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    /**
     * Appends the payload to a string-table prefix, then a quote and a closing brace.
     */
    @Override
    public String toString() {
        return StringTable.get(1616) +
                payload + '\'' +
                '}';
    }
}
