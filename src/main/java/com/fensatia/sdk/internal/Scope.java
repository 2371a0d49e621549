package com.fensatia.sdk.internal;

/** A scope with a value; restore (args[0] the scope) makes it the current one again. */
public interface Scope {
    java.lang.Object getValue();

    void restore();

    static java.lang.Object restore(java.lang.Object[] args, int first, int second, int salt) {
        ((Scope) args[0]).restore();
        return null;
    }
}
