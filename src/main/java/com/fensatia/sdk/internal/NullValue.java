package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * No value: ObjectSerializer writes only its id.
 */
public final class NullValue implements Streamable {

    @Override
    public void writeTo(DataOutputStream out) {
    }

    @Override
    public void readFrom(DataInputStream in) {
    }
}
