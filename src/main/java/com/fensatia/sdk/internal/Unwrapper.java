package com.fensatia.sdk.internal;

/** Unwraps the value of a source. */
public final class Unwrapper {
    private Unwrapper() {
    }

    public static java.lang.Object unwrap(ValueSource source) throws ResolveException {
        return source.get();
    }
}
