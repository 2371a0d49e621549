package com.fensatia.sdk.internal;

public abstract interface TData {
    public DataKey lookup(java.lang.String email);

    public DataEntry[] split(java.lang.String email);
    public DataResult merge(DataKey localId, java.lang.String email);
    public java.lang.String describe(DataItem directoryPrincipal);
    public int count(DataItem directoryConditionGroup);
    public boolean matches(DataItem condition1, DataItem condition2);

}
