package com.fensatia.sdk.internal;

/**
 * Holds the type NotifyTypeProvider implements.
 */
public final class accessgetValuep {

    private accessgetValuep() {
    }

    public interface setX<T> {
    }
}
