package com.fensatia.sdk.internal;

public abstract interface TDataListener {
    public byte[] transform(byte[] payload) throws Exception;
    public java.lang.String[] getKeys();

}
