/*
 * A Streamable value that can also report whether it holds any data.
 */
package com.fensatia.sdk.internal;

public abstract class DataValue implements Streamable {
    public abstract boolean hasData();
}
