package com.fensatia.sdk.internal;

/** Carries out the functions a FunctionModule is asked for. */
public interface FunctionRuntime {
    java.lang.Object callWithoutArgs();

    java.lang.Object callWithIdAndTwoStrings(Integer id, java.lang.String first, java.lang.String second);

    java.lang.Object callWithIdAndName(Integer id, java.lang.String name);
}
