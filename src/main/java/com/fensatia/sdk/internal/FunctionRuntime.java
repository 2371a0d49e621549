package com.fensatia.sdk.internal;

/** Carries out the functions a FunctionModule is asked for. */
public interface FunctionRuntime {
    java.lang.Object callWithoutArgs();

    java.lang.Object callWithIdAndTwoStrings();

    java.lang.Object callWithIdAndName();
}
