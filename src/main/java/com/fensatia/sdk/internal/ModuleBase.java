package com.fensatia.sdk.internal;

/** A module of functions (FunctionModule is one). */
public abstract class ModuleBase {
}
