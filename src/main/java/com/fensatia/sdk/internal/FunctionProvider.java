package com.fensatia.sdk.internal;

/** Gives the ids of the functions it registers. */
public interface FunctionProvider {
    java.lang.Object getFunctionIds();
}
