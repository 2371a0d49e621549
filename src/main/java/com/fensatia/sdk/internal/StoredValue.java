package com.fensatia.sdk.internal;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A value kept in the secure store: written to and read back from its stored form, and valid or
 * not once read.
 */
public abstract class StoredValue {
    public abstract void read(DataInputStream in) throws IOException;

    public abstract void write(DataOutputStream out) throws IOException;

    public abstract boolean isValid();
}
