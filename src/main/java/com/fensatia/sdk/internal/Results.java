package com.fensatia.sdk.internal;

/**
 * Results of callbacks; a callback that carries no payload gives the empty one.
 */
final class Results {
    private static final java.lang.Object EMPTY = new java.lang.Object[0];

    private Results() {
    }

    static java.lang.Object empty() {
        return EMPTY;
    }
}
